// Stand-in for the PL/I application model element InitialToAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element InitialToAttribute.
 */
public interface InitialToAttribute extends PLINode {
}
