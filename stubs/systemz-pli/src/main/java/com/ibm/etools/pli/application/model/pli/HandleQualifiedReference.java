// Stand-in for the PL/I application model element HandleQualifiedReference (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element HandleQualifiedReference.
 */
public interface HandleQualifiedReference extends PLINode {
}
