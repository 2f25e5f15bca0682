// Stand-in for the PL/I application model element PageDirective (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PageDirective.
 */
public interface PageDirective extends PLINode {
}
