// Stand-in for the PL/I application model element ResignalStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ResignalStatement.
 */
public interface ResignalStatement extends PLINode {
}
