// Stand-in for the PL/I application model element MacroProgramStructureNode (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroProgramStructureNode.
 */
public interface MacroProgramStructureNode extends PLINode {
}
