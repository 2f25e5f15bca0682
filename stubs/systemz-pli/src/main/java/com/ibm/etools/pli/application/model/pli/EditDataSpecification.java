// Stand-in for the PL/I application model element EditDataSpecification (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EditDataSpecification.
 */
public interface EditDataSpecification extends PLINode {
}
