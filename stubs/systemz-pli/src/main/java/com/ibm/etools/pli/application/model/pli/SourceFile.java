// Stand-in for the PL/I application model element SourceFile (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SourceFile.
 */
public interface SourceFile extends PLINode {
}
