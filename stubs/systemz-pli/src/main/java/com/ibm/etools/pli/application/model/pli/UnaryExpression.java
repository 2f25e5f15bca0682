// Stand-in for the PL/I application model element UnaryExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element UnaryExpression.
 */
public interface UnaryExpression extends PLINode {
}
