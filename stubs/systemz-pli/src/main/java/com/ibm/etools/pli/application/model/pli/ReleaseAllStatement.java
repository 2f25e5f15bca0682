// Stand-in for the PL/I application model element ReleaseAllStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReleaseAllStatement.
 */
public interface ReleaseAllStatement extends PLINode {
}
