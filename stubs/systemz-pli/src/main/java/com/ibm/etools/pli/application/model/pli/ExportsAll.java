// Stand-in for the PL/I application model element ExportsAll (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExportsAll.
 */
public interface ExportsAll extends PLINode {
}
