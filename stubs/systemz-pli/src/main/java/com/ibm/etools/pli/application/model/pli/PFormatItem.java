// Stand-in for the PL/I application model element PFormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PFormatItem.
 */
public interface PFormatItem extends PLINode {
}
