// Stand-in for the PL/I application model element UpThruCondition (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element UpThruCondition.
 */
public interface UpThruCondition extends PLINode {
}
