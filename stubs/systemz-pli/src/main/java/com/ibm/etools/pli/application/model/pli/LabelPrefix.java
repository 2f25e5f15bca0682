// Stand-in for the PL/I application model element LabelPrefix (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LabelPrefix.
 */
public interface LabelPrefix extends PLINode {
}
