// Stand-in for the PL/I application model element DataDataSpecification (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DataDataSpecification.
 */
public interface DataDataSpecification extends PLINode {
}
