// Stand-in for the PL/I application model element FlushStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FlushStatement.
 */
public interface FlushStatement extends PLINode {
}
