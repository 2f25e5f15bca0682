// Stand-in for the PL/I application model element PageAnswerOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PageAnswerOption.
 */
public interface PageAnswerOption extends PLINode {
}
