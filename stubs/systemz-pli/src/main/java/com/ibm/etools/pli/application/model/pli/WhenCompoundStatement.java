// Stand-in for the PL/I application model element WhenCompoundStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element WhenCompoundStatement.
 */
public interface WhenCompoundStatement extends PLINode {
}
