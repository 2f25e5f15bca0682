// Stand-in for the PL/I application model element LocatorQualifiedReference (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LocatorQualifiedReference.
 */
public interface LocatorQualifiedReference extends PLINode {
}
