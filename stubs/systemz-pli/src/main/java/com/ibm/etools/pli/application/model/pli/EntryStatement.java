// Stand-in for the PL/I application model element EntryStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EntryStatement.
 */
public interface EntryStatement extends PLINode {
}
