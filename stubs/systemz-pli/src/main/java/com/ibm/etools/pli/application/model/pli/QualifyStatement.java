// Stand-in for the PL/I application model element QualifyStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element QualifyStatement.
 */
public interface QualifyStatement extends PLINode {
}
