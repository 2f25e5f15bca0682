// Stand-in for the PL/I application model element RewriteStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element RewriteStatement.
 */
public interface RewriteStatement extends PLINode {
}
