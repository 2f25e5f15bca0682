// Stand-in for the PL/I application model element MacroDeclareStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroDeclareStatement.
 */
public interface MacroDeclareStatement extends PLINode {
}
