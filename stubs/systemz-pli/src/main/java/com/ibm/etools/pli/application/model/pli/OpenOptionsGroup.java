// Stand-in for the PL/I application model element OpenOptionsGroup (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OpenOptionsGroup.
 */
public interface OpenOptionsGroup extends PLINode {
}
