// Stand-in for the PL/I application model element ExecSqlStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExecSqlStatement.
 */
public interface ExecSqlStatement extends PLINode {
}
