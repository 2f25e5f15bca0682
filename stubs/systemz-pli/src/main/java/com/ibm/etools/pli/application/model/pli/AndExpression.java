// Stand-in for the PL/I application model element AndExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AndExpression.
 */
public interface AndExpression extends PLINode {
}
