// Stand-in for the PL/I application model element IntoOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element IntoOption.
 */
public interface IntoOption extends PLINode {
}
