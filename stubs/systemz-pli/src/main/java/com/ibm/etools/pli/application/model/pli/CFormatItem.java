// Stand-in for the PL/I application model element CFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element CFormatItem.
 */
public interface CFormatItem extends PLINode {
}
