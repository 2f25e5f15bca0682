// Stand-in for the PL/I application model element BasedAllocateOptions (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element BasedAllocateOptions.
 */
public interface BasedAllocateOptions extends PLINode {
}
