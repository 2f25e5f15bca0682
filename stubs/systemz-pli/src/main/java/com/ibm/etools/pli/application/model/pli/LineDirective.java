// Stand-in for the PL/I application model element LineDirective (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LineDirective.
 */
public interface LineDirective extends PLINode {
}
