// Stand-in for the PL/I application model element ByToCondition (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ByToCondition.
 */
public interface ByToCondition extends PLINode {
}
