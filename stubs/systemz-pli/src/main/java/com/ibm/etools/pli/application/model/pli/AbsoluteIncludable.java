// Stand-in for the PL/I application model element AbsoluteIncludable (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AbsoluteIncludable.
 */
public interface AbsoluteIncludable extends PLINode {
}
