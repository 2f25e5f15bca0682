// Stand-in for the PL/I application model element SignalStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SignalStatement.
 */
public interface SignalStatement extends PLINode {
}
