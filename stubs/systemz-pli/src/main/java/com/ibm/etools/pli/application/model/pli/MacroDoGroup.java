// Stand-in for the PL/I application model element MacroDoGroup (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroDoGroup.
 */
public interface MacroDoGroup extends PLINode {
}
