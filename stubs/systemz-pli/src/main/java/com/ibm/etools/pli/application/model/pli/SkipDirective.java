// Stand-in for the PL/I application model element SkipDirective (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SkipDirective.
 */
public interface SkipDirective extends PLINode {
}
