// Stand-in for the PL/I application model element PopDirective (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PopDirective.
 */
public interface PopDirective extends PLINode {
}
