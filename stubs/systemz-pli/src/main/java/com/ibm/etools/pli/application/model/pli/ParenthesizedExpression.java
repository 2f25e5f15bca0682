// Stand-in for the PL/I application model element ParenthesizedExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ParenthesizedExpression.
 */
public interface ParenthesizedExpression extends PLINode {
}
