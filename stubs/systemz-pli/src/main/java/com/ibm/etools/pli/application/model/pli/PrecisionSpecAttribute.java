// Stand-in for the PL/I application model element PrecisionSpecAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PrecisionSpecAttribute.
 */
public interface PrecisionSpecAttribute extends PLINode {
}
