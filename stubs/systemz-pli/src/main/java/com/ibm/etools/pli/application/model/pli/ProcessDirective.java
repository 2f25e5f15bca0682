// Stand-in for the PL/I application model element ProcessDirective (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ProcessDirective.
 */
public interface ProcessDirective extends PLINode {
}
