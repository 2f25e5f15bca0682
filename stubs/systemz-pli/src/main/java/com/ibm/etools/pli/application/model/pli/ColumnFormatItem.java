// Stand-in for the PL/I application model element ColumnFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ColumnFormatItem.
 */
public interface ColumnFormatItem extends PLINode {
}
