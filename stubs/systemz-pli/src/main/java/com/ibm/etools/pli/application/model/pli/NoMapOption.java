// Stand-in for the PL/I application model element NoMapOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element NoMapOption.
 */
public interface NoMapOption extends PLINode {
}
