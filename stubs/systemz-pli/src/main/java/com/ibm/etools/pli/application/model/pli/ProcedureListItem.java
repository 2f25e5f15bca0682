// Stand-in for the PL/I application model element ProcedureListItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ProcedureListItem.
 */
public interface ProcedureListItem extends PLINode {
}
