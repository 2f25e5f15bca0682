// Stand-in for the PL/I application model element RFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element RFormatItem.
 */
public interface RFormatItem extends PLINode {
}
