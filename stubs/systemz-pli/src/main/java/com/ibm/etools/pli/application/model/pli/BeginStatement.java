// Stand-in for the PL/I application model element BeginStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element BeginStatement.
 */
public interface BeginStatement extends PLINode {
}
