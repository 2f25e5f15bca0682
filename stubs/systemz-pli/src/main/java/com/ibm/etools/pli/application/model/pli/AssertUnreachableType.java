// Stand-in for the PL/I application model element AssertUnreachableType (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AssertUnreachableType.
 */
public interface AssertUnreachableType extends PLINode {
}
