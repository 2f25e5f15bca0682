// Stand-in for the PL/I application model element DoSpecification (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DoSpecification.
 */
public interface DoSpecification extends PLINode {
}
