// Stand-in for the PL/I application model element PutStringStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PutStringStatement.
 */
public interface PutStringStatement extends PLINode {
}
