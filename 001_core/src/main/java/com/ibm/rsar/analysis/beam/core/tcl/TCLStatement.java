package com.ibm.rsar.analysis.beam.core.tcl;

import java.io.Serializable;

/**
 * Interface for a generic TCL statement.
 * 
 */
public interface TCLStatement extends Serializable {
	/**
	 * Method used to get the TCL statement for the current object
	 * 
	 * @return The TCL statement to be passed to BEAM
	 */
	public String getTCLRepresentation();

	/**
	 * Method to get the name of the TCL variable
	 * 
	 * @return The name of the TCL variable
	 */
	public String getName();
}
