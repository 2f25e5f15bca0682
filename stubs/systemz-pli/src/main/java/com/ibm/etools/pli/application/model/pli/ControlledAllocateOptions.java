// Stand-in for the PL/I application model element ControlledAllocateOptions (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ControlledAllocateOptions.
 */
public interface ControlledAllocateOptions extends PLINode {
}
