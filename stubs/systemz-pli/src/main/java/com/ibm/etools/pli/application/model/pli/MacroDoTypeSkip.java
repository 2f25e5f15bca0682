// Stand-in for the PL/I application model element MacroDoTypeSkip (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroDoTypeSkip.
 */
public interface MacroDoTypeSkip extends PLINode {
}
