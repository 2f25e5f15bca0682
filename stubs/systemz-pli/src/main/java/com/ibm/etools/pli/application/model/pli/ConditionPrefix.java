// Stand-in for the PL/I application model element ConditionPrefix (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ConditionPrefix.
 */
public interface ConditionPrefix extends PLINode {
}
