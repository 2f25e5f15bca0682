// Stand-in for the PL/I application model element GenericAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element GenericAttribute.
 */
public interface GenericAttribute extends PLINode {
}
