// Stand-in for the PL/I application model element DataListFormatListSpecifications (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DataListFormatListSpecifications.
 */
public interface DataListFormatListSpecifications extends PLINode {
}
