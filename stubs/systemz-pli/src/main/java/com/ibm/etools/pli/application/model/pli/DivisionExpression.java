// Stand-in for the PL/I application model element DivisionExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DivisionExpression.
 */
public interface DivisionExpression extends PLINode {
}
