// Stand-in for the PL/I application model element DoGroup (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DoGroup.
 */
public interface DoGroup extends PLINode {
}
