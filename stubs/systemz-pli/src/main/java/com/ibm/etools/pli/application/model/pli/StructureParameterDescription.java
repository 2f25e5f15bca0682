// Stand-in for the PL/I application model element StructureParameterDescription (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element StructureParameterDescription.
 */
public interface StructureParameterDescription extends PLINode {
}
