// Stand-in for the PL/I application model element FromOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FromOption.
 */
public interface FromOption extends PLINode {
}
