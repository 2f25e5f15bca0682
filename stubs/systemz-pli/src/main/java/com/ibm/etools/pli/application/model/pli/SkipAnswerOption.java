// Stand-in for the PL/I application model element SkipAnswerOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SkipAnswerOption.
 */
public interface SkipAnswerOption extends PLINode {
}
