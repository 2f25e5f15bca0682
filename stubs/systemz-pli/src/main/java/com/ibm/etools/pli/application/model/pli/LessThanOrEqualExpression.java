// Stand-in for the PL/I application model element LessThanOrEqualExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LessThanOrEqualExpression.
 */
public interface LessThanOrEqualExpression extends PLINode {
}
