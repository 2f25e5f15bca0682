// Stand-in for the PL/I application model element MarginAnswerOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MarginAnswerOption.
 */
public interface MarginAnswerOption extends PLINode {
}
