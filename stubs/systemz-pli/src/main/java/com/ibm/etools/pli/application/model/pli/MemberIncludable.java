// Stand-in for the PL/I application model element MemberIncludable (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MemberIncludable.
 */
public interface MemberIncludable extends PLINode {
}
