// Stand-in for the PL/I application model element FormatListFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FormatListFormatItem.
 */
public interface FormatListFormatItem extends PLINode {
}
