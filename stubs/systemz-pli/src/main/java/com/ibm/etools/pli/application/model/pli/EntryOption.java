// Stand-in for the PL/I application model element EntryOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EntryOption.
 */
public interface EntryOption extends PLINode {
}
