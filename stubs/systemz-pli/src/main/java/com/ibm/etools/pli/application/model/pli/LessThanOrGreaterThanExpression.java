// Stand-in for the PL/I application model element LessThanOrGreaterThanExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LessThanOrGreaterThanExpression.
 */
public interface LessThanOrGreaterThanExpression extends PLINode {
}
