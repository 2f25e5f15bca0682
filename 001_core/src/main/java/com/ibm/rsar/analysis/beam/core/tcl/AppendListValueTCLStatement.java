package com.ibm.rsar.analysis.beam.core.tcl;

import com.ibm.rsar.analysis.beam.core.util.StringConstants;

/**
 * Represents a lappend statement in TCL. For example,
 * 
 * lappend name {value}
 */
@SuppressWarnings("nls")
public class AppendListValueTCLStatement extends AbstractTCLStatement {
	
	/**
	 * Stores the user value of the statement
	 */
	private String value = "";
	
	/**
	 * The word lappend in TCL
	 */
	private static final String LAPPEND = "lappend";
	
	/**
	 * open curly bracket
	 */
	private static final String OPEN_CURLY = "{";
	
	/**
	 * close curly bracket
	 */
	private static final String CLOSE_CURLY = "}";
	

	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = 4469607138881988696L;

	/**
	 * Constructor
	 * 
	 * @param _name The name of the TCL statement to be generated
	 * @param _value The value of the TCL statement to be generated
	 */
	public AppendListValueTCLStatement(final String _name, final String _value) {
		super(_name);
		value = _value;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getTCLRepresentation() {
		StringBuilder builder = new StringBuilder("");
		builder.append(LAPPEND);
		builder.append(" ");
		builder.append(getName());
		builder.append(" ");
		builder.append(OPEN_CURLY);
		// The value is placed inside braces without escaping, so an unbalanced brace in it changes
		// the generated TCL.
		builder.append(getValue());
		builder.append(CLOSE_CURLY);
		builder.append(StringConstants.LINE_SEPARATOR);
		return builder.toString();
	}

	/**
	 * Getter for the user value
	 * 
	 * @return The user value of this statement
	 */
	public String getValue() {
		return value;
	}
}
