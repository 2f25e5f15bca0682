// Stand-in for the PL/I application model element PrintDirective (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PrintDirective.
 */
public interface PrintDirective extends PLINode {
}
