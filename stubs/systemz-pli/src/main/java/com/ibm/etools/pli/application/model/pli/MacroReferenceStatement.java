// Stand-in for the PL/I application model element MacroReferenceStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroReferenceStatement.
 */
public interface MacroReferenceStatement extends PLINode {
}
