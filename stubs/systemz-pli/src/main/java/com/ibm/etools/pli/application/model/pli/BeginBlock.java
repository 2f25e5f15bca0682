// Stand-in for the PL/I application model element BeginBlock (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element BeginBlock.
 */
public interface BeginBlock extends PLINode {
}
