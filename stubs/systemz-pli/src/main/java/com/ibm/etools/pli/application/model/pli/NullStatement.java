// Stand-in for the PL/I application model element NullStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element NullStatement.
 */
public interface NullStatement extends PLINode {
}
