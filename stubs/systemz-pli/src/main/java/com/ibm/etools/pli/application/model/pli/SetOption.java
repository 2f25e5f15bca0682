// Stand-in for the PL/I application model element SetOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SetOption.
 */
public interface SetOption extends PLINode {
}
