// Stand-in for the PL/I application model element BasedAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element BasedAttribute.
 */
public interface BasedAttribute extends PLINode {
}
