// Stand-in for the PL/I application model element ExpressionDataListItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExpressionDataListItem.
 */
public interface ExpressionDataListItem extends PLINode {
}
