// Stand-in for the PL/I application model element RepeatCondition (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element RepeatCondition.
 */
public interface RepeatCondition extends PLINode {
}
