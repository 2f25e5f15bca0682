// Stand-in for the PL/I application model element PushDirective (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PushDirective.
 */
public interface PushDirective extends PLINode {
}
