// Stand-in for the PL/I application model element EqualsExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EqualsExpression.
 */
public interface EqualsExpression extends PLINode {
}
