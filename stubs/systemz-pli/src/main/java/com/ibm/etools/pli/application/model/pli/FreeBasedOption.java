// Stand-in for the PL/I application model element FreeBasedOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FreeBasedOption.
 */
public interface FreeBasedOption extends PLINode {
}
