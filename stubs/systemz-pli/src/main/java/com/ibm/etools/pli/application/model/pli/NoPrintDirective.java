// Stand-in for the PL/I application model element NoPrintDirective (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element NoPrintDirective.
 */
public interface NoPrintDirective extends PLINode {
}
