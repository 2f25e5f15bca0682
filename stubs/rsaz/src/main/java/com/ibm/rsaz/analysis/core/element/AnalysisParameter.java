/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.element;

import com.ibm.rsaz.analysis.core.AnalysisConstants;

import java.text.ParsePosition;

/**
 * A named rule parameter. The value is a string, numbers in US format; whether it is an integer or a float
 * parameter follows from the value it is created with.
 */
public class AnalysisParameter
{
	private static final int STRING = 0, INTEGER = 1, FLOAT = 2;

	private final String name;
	private String value;
	private String label;
	private final int type;

	public AnalysisParameter(String name, String value)
	{
		this(name, value, null, value == null ? STRING : value.matches("-?\\d+") ? INTEGER : value.matches("-?\\d*\\.\\d+") ? FLOAT : STRING); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private AnalysisParameter(String name, String value, String label, int type)
	{
		this.name = name;
		this.value = value == null ? "" : value; //$NON-NLS-1$
		this.label = label;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String newValue)
	{
		value = newValue == null ? "" : newValue; //$NON-NLS-1$
	}

	/**
	 * @return the label given in plugin.xml, else the name
	 */
	public String getLabel()
	{
		return label != null ? label : name;
	}

	void setLabel(String newLabel)
	{
		label = newLabel;
	}

	/**
	 * @return a number value in the format of the default locale; other values as they are
	 */
	public String getLocalizedValue()
	{
		if (type == STRING)
			return value;
		ParsePosition pos = new ParsePosition(0);
		Number n = AnalysisConstants.AMERICAN_FORMAT.parse(value, pos);
		return n == null || pos.getIndex() != value.length() ? value : AnalysisConstants.LOCALIZED_FORMAT.format(n);
	}

	public boolean isIntegerType()
	{
		return type == INTEGER;
	}

	public boolean isFloatType()
	{
		return type == FLOAT;
	}

	/**
	 * @return whether an empty value is allowed: only for text parameters
	 */
	public boolean isNullAllowed()
	{
		return type == STRING;
	}

	public AnalysisParameter copy()
	{
		return new AnalysisParameter(name, value, label, type);
	}

	@Override
	public String toString()
	{
		return name + "=" + value; //$NON-NLS-1$
	}
}
