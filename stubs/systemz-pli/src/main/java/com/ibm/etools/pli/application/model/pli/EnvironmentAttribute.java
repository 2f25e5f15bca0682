// Stand-in for the PL/I application model element EnvironmentAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EnvironmentAttribute.
 */
public interface EnvironmentAttribute extends PLINode {
}
