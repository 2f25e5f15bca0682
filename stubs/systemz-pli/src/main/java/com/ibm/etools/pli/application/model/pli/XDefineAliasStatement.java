// Stand-in for the PL/I application model element XDefineAliasStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element XDefineAliasStatement.
 */
public interface XDefineAliasStatement extends PLINode {
}
