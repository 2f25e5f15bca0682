package com.ibm.rsar.analysis.beam.core.tcl;

/**
 * Base class for generating TCL specific statements
 */
@SuppressWarnings({ "nls"})
public abstract class AbstractTCLStatement implements TCLStatement {
	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = -7020354276876685855L;
	
	/**
	 * The name of the TCL statement
	 */
	private String name = "";
	
	/**
	 * Frequently used TCL verb "set"
	 */
	public static transient String SET = "set";
		
	/**
	 * Constructor
	 * 
	 * @param _name The name of the TCL statement to be generated
	 */
	public AbstractTCLStatement(final String _name) {
		// Stored as given; the generated statement uses it as the TCL variable name.
		name = _name;
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// Printing a statement yields its TCL text, including the trailing line separator.
		return getTCLRepresentation();
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return name;
	}
}
