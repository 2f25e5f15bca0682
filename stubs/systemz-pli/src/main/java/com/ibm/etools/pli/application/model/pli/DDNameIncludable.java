// Stand-in for the PL/I application model element DDNameIncludable (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DDNameIncludable.
 */
public interface DDNameIncludable extends PLINode {
}
