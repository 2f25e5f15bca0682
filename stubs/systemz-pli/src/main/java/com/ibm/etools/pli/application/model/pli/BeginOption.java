// Stand-in for the PL/I application model element BeginOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element BeginOption.
 */
public interface BeginOption extends PLINode {
}
