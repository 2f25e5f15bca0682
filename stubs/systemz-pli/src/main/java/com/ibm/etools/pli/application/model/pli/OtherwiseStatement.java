// Stand-in for the PL/I application model element OtherwiseStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OtherwiseStatement.
 */
public interface OtherwiseStatement extends PLINode {
}
