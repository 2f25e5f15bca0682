// Stand-in for the PL/I application model element DefaultValueAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DefaultValueAttribute.
 */
public interface DefaultValueAttribute extends PLINode {
}
