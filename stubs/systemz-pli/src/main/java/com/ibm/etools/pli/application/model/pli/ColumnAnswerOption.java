// Stand-in for the PL/I application model element ColumnAnswerOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ColumnAnswerOption.
 */
public interface ColumnAnswerOption extends PLINode {
}
