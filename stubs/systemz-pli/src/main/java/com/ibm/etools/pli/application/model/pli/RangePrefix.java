// Stand-in for the PL/I application model element RangePrefix (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element RangePrefix.
 */
public interface RangePrefix extends PLINode {
}
