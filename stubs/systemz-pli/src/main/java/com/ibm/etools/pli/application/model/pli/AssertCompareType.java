// Stand-in for the PL/I application model element AssertCompareType (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AssertCompareType.
 */
public interface AssertCompareType extends PLINode {
}
