// Stand-in for the PL/I application model element LabelAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LabelAttribute.
 */
public interface LabelAttribute extends PLINode {
}
