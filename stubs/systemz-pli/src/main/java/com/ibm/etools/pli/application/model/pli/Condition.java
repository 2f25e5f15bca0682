// Stand-in for the PL/I application model element Condition (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Condition.
 */
public interface Condition extends PLINode {
}
