// Stand-in for the PL/I application model element VariableReferencingAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element VariableReferencingAttribute.
 */
public interface VariableReferencingAttribute extends PLINode {
}
