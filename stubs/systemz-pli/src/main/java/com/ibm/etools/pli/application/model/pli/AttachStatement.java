// Stand-in for the PL/I application model element AttachStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AttachStatement.
 */
public interface AttachStatement extends PLINode {
}
