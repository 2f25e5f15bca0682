// Stand-in for the PL/I application model element ReleaseEntryStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReleaseEntryStatement.
 */
public interface ReleaseEntryStatement extends PLINode {
}
