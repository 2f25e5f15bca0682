// Stand-in for the PL/I application model element FormatItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FormatItem.
 */
public interface FormatItem extends PLINode {
}
