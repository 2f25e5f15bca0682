// Stand-in for the PL/I application model element SkipFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SkipFormatItem.
 */
public interface SkipFormatItem extends PLINode {
}
