// Stand-in for the PL/I application model element ExpressionListAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExpressionListAttribute.
 */
public interface ExpressionListAttribute extends PLINode {
}
