// Stand-in for the PL/I application model element AssertTrueType (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AssertTrueType.
 */
public interface AssertTrueType extends PLINode {
}
