// Stand-in for the PL/I application model element Label (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Label.
 */
public interface Label extends PLINode {
}
