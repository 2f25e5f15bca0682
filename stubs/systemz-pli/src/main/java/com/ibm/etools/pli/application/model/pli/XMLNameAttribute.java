// Stand-in for the PL/I application model element XMLNameAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element XMLNameAttribute.
 */
public interface XMLNameAttribute extends PLINode {
}
