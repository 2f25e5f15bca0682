// Stand-in for the PL/I application model element IgnoreOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element IgnoreOption.
 */
public interface IgnoreOption extends PLINode {
}
