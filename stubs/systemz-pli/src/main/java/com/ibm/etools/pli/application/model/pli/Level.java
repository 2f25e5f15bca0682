// Stand-in for the PL/I application model element Level (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Level.
 */
public interface Level extends PLINode {
}
