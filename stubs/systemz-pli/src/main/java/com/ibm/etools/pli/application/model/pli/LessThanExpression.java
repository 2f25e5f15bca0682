// Stand-in for the PL/I application model element LessThanExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LessThanExpression.
 */
public interface LessThanExpression extends PLINode {
}
