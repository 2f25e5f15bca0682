// Stand-in for the PL/I application model element GreaterThanExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element GreaterThanExpression.
 */
public interface GreaterThanExpression extends PLINode {
}
