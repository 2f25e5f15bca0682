// Stand-in for the PL/I application model element MultiplicationExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MultiplicationExpression.
 */
public interface MultiplicationExpression extends PLINode {
}
