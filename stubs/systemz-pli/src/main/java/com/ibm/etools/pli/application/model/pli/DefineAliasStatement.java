// Stand-in for the PL/I application model element DefineAliasStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DefineAliasStatement.
 */
public interface DefineAliasStatement extends PLINode {
}
