// Stand-in for the PL/I application model element FileReferenceClause (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FileReferenceClause.
 */
public interface FileReferenceClause extends PLINode {
}
