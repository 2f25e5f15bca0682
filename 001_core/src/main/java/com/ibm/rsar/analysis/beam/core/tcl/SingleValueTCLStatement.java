package com.ibm.rsar.analysis.beam.core.tcl;

import com.ibm.rsar.analysis.beam.core.util.StringConstants;

/**
 * A TCL statement with a value for e.g.
 * set src_files ""
 *
 */
@SuppressWarnings({"nls"})
public class SingleValueTCLStatement extends AbstractTCLStatement {
	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = 3578737937913126879L;
	
	/**
	 * Value of this statement
	 */
	private String value = "";

	/**
	 * Constructor
	 * 
	 * @param _name The name of the TCL statement to be generated
	 * @param _value The value associated with the TCL statement
	 */
	public SingleValueTCLStatement(final String _name, final String _value) {
		super(_name);
		value = _value;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getTCLRepresentation() {
		StringBuilder builder = new StringBuilder("");
		builder.append(SET);
		builder.append(" ");
		builder.append(getName());
		builder.append(" ");
		builder.append("\"");
		// The value is double-quoted without escaping, so TCL still applies substitution to dollar
		// signs and brackets in it.
		builder.append(getValue());
		builder.append("\"");
		builder.append(StringConstants.LINE_SEPARATOR);
		return builder.toString();
	}

	/**
	 * Getter for the user value
	 * 
	 * @return The user value for this statement
	 */
	public String getValue() {
		return value;
	}
}
