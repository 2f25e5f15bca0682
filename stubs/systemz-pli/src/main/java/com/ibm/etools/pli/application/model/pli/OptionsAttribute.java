// Stand-in for the PL/I application model element OptionsAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OptionsAttribute.
 */
public interface OptionsAttribute extends PLINode {
}
