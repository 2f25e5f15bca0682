// Stand-in for the PL/I application model element FetchPart (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FetchPart.
 */
public interface FetchPart extends PLINode {
}
