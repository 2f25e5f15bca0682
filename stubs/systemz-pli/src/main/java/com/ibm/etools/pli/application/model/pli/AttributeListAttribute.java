// Stand-in for the PL/I application model element AttributeListAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AttributeListAttribute.
 */
public interface AttributeListAttribute extends PLINode {
}
