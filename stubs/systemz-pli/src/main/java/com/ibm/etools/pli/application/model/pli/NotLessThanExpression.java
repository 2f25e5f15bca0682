// Stand-in for the PL/I application model element NotLessThanExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element NotLessThanExpression.
 */
public interface NotLessThanExpression extends PLINode {
}
