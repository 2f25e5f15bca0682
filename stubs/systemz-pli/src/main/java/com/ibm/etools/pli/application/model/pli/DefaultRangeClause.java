// Stand-in for the PL/I application model element DefaultRangeClause (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DefaultRangeClause.
 */
public interface DefaultRangeClause extends PLINode {
}
