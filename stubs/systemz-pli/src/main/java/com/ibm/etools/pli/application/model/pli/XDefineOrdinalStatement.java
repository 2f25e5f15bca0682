// Stand-in for the PL/I application model element XDefineOrdinalStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element XDefineOrdinalStatement.
 */
public interface XDefineOrdinalStatement extends PLINode {
}
