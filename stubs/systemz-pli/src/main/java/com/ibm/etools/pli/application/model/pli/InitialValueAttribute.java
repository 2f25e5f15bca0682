// Stand-in for the PL/I application model element InitialValueAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element InitialValueAttribute.
 */
public interface InitialValueAttribute extends PLINode {
}
