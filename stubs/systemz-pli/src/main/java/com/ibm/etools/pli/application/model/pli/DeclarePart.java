// Stand-in for the PL/I application model element DeclarePart (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DeclarePart.
 */
public interface DeclarePart extends PLINode {
}
