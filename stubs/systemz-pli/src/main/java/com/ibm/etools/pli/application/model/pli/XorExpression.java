// Stand-in for the PL/I application model element XorExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element XorExpression.
 */
public interface XorExpression extends PLINode {
}
