// Stand-in for the PL/I application model element ReferableLengthAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReferableLengthAttribute.
 */
public interface ReferableLengthAttribute extends PLINode {
}
