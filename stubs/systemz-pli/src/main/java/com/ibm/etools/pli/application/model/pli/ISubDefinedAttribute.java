// Stand-in for the PL/I application model element ISubDefinedAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ISubDefinedAttribute.
 */
public interface ISubDefinedAttribute extends PLINode {
}
