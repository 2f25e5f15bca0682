// Stand-in for the PL/I application model element NotEqualsExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element NotEqualsExpression.
 */
public interface NotEqualsExpression extends PLINode {
}
