// Stand-in for the PL/I application model element DefineOrdinalStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DefineOrdinalStatement.
 */
public interface DefineOrdinalStatement extends PLINode {
}
