/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Constants shared by the analysis plug-ins.
 */
public final class AnalysisConstants
{
	/** The platform line separator. */
	public static final String LINE_SEPARATOR = System.lineSeparator();

	/** Number format of the default locale, for showing and reading parameter values. */
	public static final DecimalFormat LOCALIZED_FORMAT = (DecimalFormat) NumberFormat.getNumberInstance();

	/** US number format, the form parameter values are stored in. */
	public static final DecimalFormat AMERICAN_FORMAT = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

	/** The XML tag of each element type, indexed by getElementType() (1 provider, 2 category, 3 rule, 4 result). */
	public static final String[] XML_ELEMENT_TAGS = { "history", "provider", "category", "rule", "result" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	private AnalysisConstants()
	{
	}
}
