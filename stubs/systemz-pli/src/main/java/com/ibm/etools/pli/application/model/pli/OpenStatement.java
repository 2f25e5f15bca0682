// Stand-in for the PL/I application model element OpenStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OpenStatement.
 */
public interface OpenStatement extends PLINode {
}
