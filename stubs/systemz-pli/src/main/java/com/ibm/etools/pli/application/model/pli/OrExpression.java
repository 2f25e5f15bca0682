// Stand-in for the PL/I application model element OrExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OrExpression.
 */
public interface OrExpression extends PLINode {
}
