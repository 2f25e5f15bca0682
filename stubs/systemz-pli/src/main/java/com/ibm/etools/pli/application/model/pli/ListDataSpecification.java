// Stand-in for the PL/I application model element ListDataSpecification (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ListDataSpecification.
 */
public interface ListDataSpecification extends PLINode {
}
