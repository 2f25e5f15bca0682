// Stand-in for the PL/I application model element ProgramStructureNode (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ProgramStructureNode.
 */
public interface ProgramStructureNode extends PLINode {
}
