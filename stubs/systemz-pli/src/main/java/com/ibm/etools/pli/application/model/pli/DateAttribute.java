// Stand-in for the PL/I application model element DateAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DateAttribute.
 */
public interface DateAttribute extends PLINode {
}
