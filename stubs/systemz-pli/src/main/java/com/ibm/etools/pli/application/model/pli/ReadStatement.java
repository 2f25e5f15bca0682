// Stand-in for the PL/I application model element ReadStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReadStatement.
 */
public interface ReadStatement extends PLINode {
}
