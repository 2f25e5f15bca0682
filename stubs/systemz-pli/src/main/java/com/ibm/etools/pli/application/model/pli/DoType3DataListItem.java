// Stand-in for the PL/I application model element DoType3DataListItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DoType3DataListItem.
 */
public interface DoType3DataListItem extends PLINode {
}
