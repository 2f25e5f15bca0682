// Stand-in for the PL/I application model element SimpleReference (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SimpleReference.
 */
public interface SimpleReference extends PLINode {
}
