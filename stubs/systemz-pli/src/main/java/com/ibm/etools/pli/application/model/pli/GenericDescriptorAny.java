// Stand-in for the PL/I application model element GenericDescriptorAny (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element GenericDescriptorAny.
 */
public interface GenericDescriptorAny extends PLINode {
}
