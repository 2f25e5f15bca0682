// Stand-in for the PL/I application model element DotQualifiedReference (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DotQualifiedReference.
 */
public interface DotQualifiedReference extends PLINode {
}
