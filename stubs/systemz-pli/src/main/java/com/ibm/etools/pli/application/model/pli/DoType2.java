// Stand-in for the PL/I application model element DoType2 (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DoType2.
 */
public interface DoType2 extends PLINode {
}
