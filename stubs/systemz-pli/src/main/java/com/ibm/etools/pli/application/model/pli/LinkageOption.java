// Stand-in for the PL/I application model element LinkageOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LinkageOption.
 */
public interface LinkageOption extends PLINode {
}
