// Stand-in for the PL/I application model element LineFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LineFormatItem.
 */
public interface LineFormatItem extends PLINode {
}
