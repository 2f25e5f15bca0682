// Stand-in for the PL/I application model element DeclareStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DeclareStatement.
 */
public interface DeclareStatement extends PLINode {
}
