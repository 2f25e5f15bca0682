// Stand-in for the PL/I application model element SelectGroup (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SelectGroup.
 */
public interface SelectGroup extends PLINode {
}
