// Stand-in for the PL/I application model element ExportsProcedureList (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExportsProcedureList.
 */
public interface ExportsProcedureList extends PLINode {
}
