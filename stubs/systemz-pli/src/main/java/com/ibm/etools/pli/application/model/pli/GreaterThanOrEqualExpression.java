// Stand-in for the PL/I application model element GreaterThanOrEqualExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element GreaterThanOrEqualExpression.
 */
public interface GreaterThanOrEqualExpression extends PLINode {
}
