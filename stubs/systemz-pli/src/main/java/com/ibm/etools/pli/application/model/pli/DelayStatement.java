// Stand-in for the PL/I application model element DelayStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DelayStatement.
 */
public interface DelayStatement extends PLINode {
}
