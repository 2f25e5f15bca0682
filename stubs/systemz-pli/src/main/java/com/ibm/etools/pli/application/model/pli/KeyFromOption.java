// Stand-in for the PL/I application model element KeyFromOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element KeyFromOption.
 */
public interface KeyFromOption extends PLINode {
}
