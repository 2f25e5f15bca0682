// Stand-in for the PL/I application model element EFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EFormatItem.
 */
public interface EFormatItem extends PLINode {
}
