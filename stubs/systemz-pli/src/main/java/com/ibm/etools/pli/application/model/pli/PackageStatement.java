// Stand-in for the PL/I application model element PackageStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PackageStatement.
 */
public interface PackageStatement extends PLINode {
}
