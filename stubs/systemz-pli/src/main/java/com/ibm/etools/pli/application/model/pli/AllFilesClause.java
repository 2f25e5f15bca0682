// Stand-in for the PL/I application model element AllFilesClause (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AllFilesClause.
 */
public interface AllFilesClause extends PLINode {
}
