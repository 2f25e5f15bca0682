// Stand-in for the PL/I application model element Attribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Attribute.
 */
public interface Attribute extends PLINode {
}
