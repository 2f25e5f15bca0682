// Stand-in for the PL/I application model element FetchStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FetchStatement.
 */
public interface FetchStatement extends PLINode {
}
