// Stand-in for the PL/I application model element LoopCondition (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LoopCondition.
 */
public interface LoopCondition extends PLINode {
}
