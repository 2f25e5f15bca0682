// Stand-in for the PL/I application model element GetStringStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element GetStringStatement.
 */
public interface GetStringStatement extends PLINode {
}
