// Stand-in for the PL/I application model element FieldWidthFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FieldWidthFormatItem.
 */
public interface FieldWidthFormatItem extends PLINode {
}
