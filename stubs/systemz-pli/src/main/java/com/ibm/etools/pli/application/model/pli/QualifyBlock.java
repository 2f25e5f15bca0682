// Stand-in for the PL/I application model element QualifyBlock (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element QualifyBlock.
 */
public interface QualifyBlock extends PLINode {
}
