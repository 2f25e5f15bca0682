// Stand-in for the PL/I application model element StructurePart (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element StructurePart.
 */
public interface StructurePart extends PLINode {
}
