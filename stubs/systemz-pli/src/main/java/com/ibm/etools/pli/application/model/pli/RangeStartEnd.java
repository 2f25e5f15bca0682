// Stand-in for the PL/I application model element RangeStartEnd (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element RangeStartEnd.
 */
public interface RangeStartEnd extends PLINode {
}
