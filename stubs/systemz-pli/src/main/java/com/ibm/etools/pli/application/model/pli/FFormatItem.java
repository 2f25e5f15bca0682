// Stand-in for the PL/I application model element FFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FFormatItem.
 */
public interface FFormatItem extends PLINode {
}
