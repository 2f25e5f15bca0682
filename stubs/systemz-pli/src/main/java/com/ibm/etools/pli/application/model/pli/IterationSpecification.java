// Stand-in for the PL/I application model element IterationSpecification (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element IterationSpecification.
 */
public interface IterationSpecification extends PLINode {
}
