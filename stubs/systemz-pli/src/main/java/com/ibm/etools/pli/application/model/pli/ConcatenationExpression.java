// Stand-in for the PL/I application model element ConcatenationExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ConcatenationExpression.
 */
public interface ConcatenationExpression extends PLINode {
}
