// Stand-in for the PL/I application model element MacroFactoredDeclarePartItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroFactoredDeclarePartItem.
 */
public interface MacroFactoredDeclarePartItem extends PLINode {
}
