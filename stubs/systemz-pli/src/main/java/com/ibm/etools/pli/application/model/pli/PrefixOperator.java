// Stand-in for the PL/I application model element PrefixOperator (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PrefixOperator.
 */
public interface PrefixOperator extends PLINode {
}
