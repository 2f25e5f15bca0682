// Stand-in for the PL/I application model element InfixOperator (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element InfixOperator.
 */
public interface InfixOperator extends PLINode {
}
