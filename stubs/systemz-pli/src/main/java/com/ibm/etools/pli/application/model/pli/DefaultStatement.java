// Stand-in for the PL/I application model element DefaultStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DefaultStatement.
 */
public interface DefaultStatement extends PLINode {
}
