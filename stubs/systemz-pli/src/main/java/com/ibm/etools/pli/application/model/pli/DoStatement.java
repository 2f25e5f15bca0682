// Stand-in for the PL/I application model element DoStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DoStatement.
 */
public interface DoStatement extends PLINode {
}
