// Stand-in for the PL/I application model element JSONNameAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element JSONNameAttribute.
 */
public interface JSONNameAttribute extends PLINode {
}
