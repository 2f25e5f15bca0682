// Stand-in for the PL/I application model element SuppressAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SuppressAttribute.
 */
public interface SuppressAttribute extends PLINode {
}
