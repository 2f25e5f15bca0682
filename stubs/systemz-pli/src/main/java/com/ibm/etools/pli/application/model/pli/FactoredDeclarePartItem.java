// Stand-in for the PL/I application model element FactoredDeclarePartItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FactoredDeclarePartItem.
 */
public interface FactoredDeclarePartItem extends PLINode {
}
