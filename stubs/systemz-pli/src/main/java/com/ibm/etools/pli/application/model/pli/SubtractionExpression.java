// Stand-in for the PL/I application model element SubtractionExpression (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SubtractionExpression.
 */
public interface SubtractionExpression extends PLINode {
}
