// Stand-in for the PL/I application model element FormatStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FormatStatement.
 */
public interface FormatStatement extends PLINode {
}
