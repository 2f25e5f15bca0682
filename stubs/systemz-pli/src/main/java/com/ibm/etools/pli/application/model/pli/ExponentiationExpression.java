// Stand-in for the PL/I application model element ExponentiationExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExponentiationExpression.
 */
public interface ExponentiationExpression extends PLINode {
}
