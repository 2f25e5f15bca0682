// Stand-in for the PL/I application model element TypeReferencingAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element TypeReferencingAttribute.
 */
public interface TypeReferencingAttribute extends PLINode {
}
