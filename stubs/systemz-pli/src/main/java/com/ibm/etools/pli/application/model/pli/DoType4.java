// Stand-in for the PL/I application model element DoType4 (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DoType4.
 */
public interface DoType4 extends PLINode {
}
