// Stand-in for the PL/I application model element EntryAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EntryAttribute.
 */
public interface EntryAttribute extends PLINode {
}
