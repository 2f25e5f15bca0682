// Stand-in for the PL/I application model element ExternalAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExternalAttribute.
 */
public interface ExternalAttribute extends PLINode {
}
