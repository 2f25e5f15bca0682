// Stand-in for the PL/I application model element NonStructureParameterDescription (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element NonStructureParameterDescription.
 */
public interface NonStructureParameterDescription extends PLINode {
}
