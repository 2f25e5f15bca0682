package com.ibm.rsar.analysis.beam.core.tcl;

import com.ibm.rsar.analysis.beam.core.util.StringConstants;

/**
 * Represents a TCL statement listing multiple values
 * in a list.
 */
@SuppressWarnings({"nls"})
public class ListValueTCLStatement extends AbstractTCLStatement {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 6881902339619223909L;

	/**
	 * String constant for "list"
	 */
	private static final String LIST = "list";

	
	/**
	 * Start of the list
	 */
	private static final String START = "[";
	
	/**
	 * End of the list
	 */
	private static final String END = "]";
	
	/**
	 * String values of the statement
	 */
	private String[] values;
	
	/**
	 * Constructor
	 * 
	 * @param name The name of the statement
	 * @param _values The values in the statement
	 */
	public ListValueTCLStatement(final String name,
			final String[] _values) {
		super(name);
		values = _values;
	}


	/**
	 * {@inheritDoc}
	 */
	public String getTCLRepresentation() {
		StringBuilder builder = new StringBuilder();
		builder.append(SET);
		builder.append(" ");
		builder.append(getName());
		builder.append(" ");
		
		builder.append(START);
		builder.append(LIST);
		// Each value is wrapped in double quotes with no escaping, so a value containing a quote
		// or bracket alters the list. An empty array yields "set name [list]", and a null array
		// throws.
		for(int i=0; i<values.length; i++) {
			builder.append(" ");
			builder.append("\"");
			builder.append(values[i]);
			builder.append("\"");
		}
		builder.append(END);
		builder.append(StringConstants.LINE_SEPARATOR);
		return builder.toString();
	}
}
