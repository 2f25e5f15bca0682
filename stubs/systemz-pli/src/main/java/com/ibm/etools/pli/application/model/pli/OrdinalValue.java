// Stand-in for the PL/I application model element OrdinalValue (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OrdinalValue.
 */
public interface OrdinalValue extends PLINode {
}
