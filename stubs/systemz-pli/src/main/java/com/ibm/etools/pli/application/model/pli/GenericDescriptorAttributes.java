// Stand-in for the PL/I application model element GenericDescriptorAttributes (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element GenericDescriptorAttributes.
 */
public interface GenericDescriptorAttributes extends PLINode {
}
