// Stand-in for the PL/I application model element AdditionExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AdditionExpression.
 */
public interface AdditionExpression extends PLINode {
}
