// Stand-in for the PL/I application model element ProgramSourceFile (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ProgramSourceFile.
 */
public interface ProgramSourceFile extends PLINode {
}
