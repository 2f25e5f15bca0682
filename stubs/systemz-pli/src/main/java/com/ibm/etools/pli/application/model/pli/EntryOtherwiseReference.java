// Stand-in for the PL/I application model element EntryOtherwiseReference (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EntryOtherwiseReference.
 */
public interface EntryOtherwiseReference extends PLINode {
}
