// Stand-in for the PL/I application model element MacroDeclarePart (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroDeclarePart.
 */
public interface MacroDeclarePart extends PLINode {
}
