// Stand-in for the PL/I application model element FactoredStructurePartItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FactoredStructurePartItem.
 */
public interface FactoredStructurePartItem extends PLINode {
}
