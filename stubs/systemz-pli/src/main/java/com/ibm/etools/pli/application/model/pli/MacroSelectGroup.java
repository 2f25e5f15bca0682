// Stand-in for the PL/I application model element MacroSelectGroup (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroSelectGroup.
 */
public interface MacroSelectGroup extends PLINode {
}
