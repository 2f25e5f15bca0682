// Stand-in for the PL/I application model element EntryWhenReference (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EntryWhenReference.
 */
public interface EntryWhenReference extends PLINode {
}
