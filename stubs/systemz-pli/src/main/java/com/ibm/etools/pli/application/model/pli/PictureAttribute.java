// Stand-in for the PL/I application model element PictureAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PictureAttribute.
 */
public interface PictureAttribute extends PLINode {
}
