// Stand-in for the PL/I application model element Literal (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Literal.
 */
public interface Literal extends PLINode {
}
