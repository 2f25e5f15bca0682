// Stand-in for the PL/I application model element DownThruCondition (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DownThruCondition.
 */
public interface DownThruCondition extends PLINode {
}
