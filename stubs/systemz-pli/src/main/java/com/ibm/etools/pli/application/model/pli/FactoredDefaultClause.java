// Stand-in for the PL/I application model element FactoredDefaultClause (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FactoredDefaultClause.
 */
public interface FactoredDefaultClause extends PLINode {
}
