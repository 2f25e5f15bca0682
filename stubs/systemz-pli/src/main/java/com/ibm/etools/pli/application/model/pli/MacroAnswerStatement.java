// Stand-in for the PL/I application model element MacroAnswerStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroAnswerStatement.
 */
public interface MacroAnswerStatement extends PLINode {
}
