// Stand-in for the PL/I application model element NotGreaterThanExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element NotGreaterThanExpression.
 */
public interface NotGreaterThanExpression extends PLINode {
}
