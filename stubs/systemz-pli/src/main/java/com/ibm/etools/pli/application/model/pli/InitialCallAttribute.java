// Stand-in for the PL/I application model element InitialCallAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element InitialCallAttribute.
 */
public interface InitialCallAttribute extends PLINode {
}
