// Stand-in for the PL/I application model element OtherwiseCompoundStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OtherwiseCompoundStatement.
 */
public interface OtherwiseCompoundStatement extends PLINode {
}
