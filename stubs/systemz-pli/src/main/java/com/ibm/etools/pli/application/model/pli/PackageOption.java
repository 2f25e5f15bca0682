// Stand-in for the PL/I application model element PackageOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PackageOption.
 */
public interface PackageOption extends PLINode {
}
