package com.ibm.rsar.analysis.beam.core.tcl;

import com.ibm.rsar.analysis.beam.core.util.StringConstants;

/**
 * Represents a TCL set statement that also carries a label;
 * the label is not part of the generated statement, e.g.
 * set name {value}
 */
@SuppressWarnings("nls")
public class LabelValueTCLStatement extends AbstractTCLStatement {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 302585862497379702L;

	/**
	 * Value of the TCL statement
	 */
	private String value = "";
	
	/**
	 * Label of the TCL statement
	 */
	private String label = "";

	/**
	 * Constructor
	 * 
	 * @param _name The name of the TCL statement
	 * @param _label The label of the TCL statement
	 * @param _value The value of the TCL label
	 */
	public LabelValueTCLStatement(final String _name, final String _label,
			final String _value) {
		// The label is kept for callers only; getTCLRepresentation never writes it.
		super(_name);
		value = _value;
		label = _label;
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
		builder.append("{");
		// The value is emitted as a braced literal with no escaping, so braces in the value must
		// balance.
		builder.append(getValue());
		builder.append("}");
		builder.append(StringConstants.LINE_SEPARATOR);
		return builder.toString();
	}

	/**
	 * Method to get the value of the TCL statement
	 * 
	 * @return The value of the TCL statement
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Method to get the label of the TCL statement
	 * 
	 * @return The label of the TCL statement
	 */
	public String getLabel() {
		return label;
	}
}
