// Stand-in for the PL/I application model element DefinedAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DefinedAttribute.
 */
public interface DefinedAttribute extends PLINode {
}
