// Stand-in for the PL/I application model element DefaultDescriptorsClause (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DefaultDescriptorsClause.
 */
public interface DefaultDescriptorsClause extends PLINode {
}
