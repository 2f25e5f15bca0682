// Stand-in for the PL/I application model element ForceAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ForceAttribute.
 */
public interface ForceAttribute extends PLINode {
}
