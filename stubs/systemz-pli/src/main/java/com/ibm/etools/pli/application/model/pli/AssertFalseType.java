// Stand-in for the PL/I application model element AssertFalseType (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AssertFalseType.
 */
public interface AssertFalseType extends PLINode {
}
