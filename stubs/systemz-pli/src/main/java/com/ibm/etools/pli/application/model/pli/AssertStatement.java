// Stand-in for the PL/I application model element AssertStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AssertStatement.
 */
public interface AssertStatement extends PLINode {
}
