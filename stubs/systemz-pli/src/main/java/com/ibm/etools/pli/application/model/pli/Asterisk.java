// Stand-in for the PL/I application model element Asterisk (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Asterisk.
 */
public interface Asterisk extends PLINode {
}
