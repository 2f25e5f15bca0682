package com.ibm.rsar.analysis.metrics.core.util;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Utilities to handle conversions
 * 
 */
public class NumberUtilities {

	/**
	 * Convert the parameter to a {@link Double} from a String parameter
	 * 
	 * @param rule
	 *            The metrics rule
	 * @param ruleParameter
	 *            The parameter
	 * @return The parameter value in correct format, or 0
	 */
	public static double convertStringToDouble(AbstractMetricsRule rule,
			String ruleParameter) {
		double d = 0;
		try {
			// The parse uses the default locale, so "1,5" gives 1.5 in a comma-decimal locale.
			// NumberFormat.parse also stops at the first bad character, so "12abc" gives 12. A
			// ParseException leaves the result at 0, while a missing parameter throws a
			// NullPointerException.
			d = NumberFormat.getNumberInstance().parse(
					rule.getParameter(ruleParameter).getValue()).doubleValue();
		} catch (ParseException e) {
		}
		return d;
	}

	/**
	 * Convert the parameter to a {@link Float} from a String parameter
	 * 
	 * @param rule
	 *            The metrics rule
	 * @param ruleParameter
	 *            The parameter
	 * @return The parameter value in correct format, or 0
	 */
	public static float convertStringToFloat(AbstractMetricsRule rule,
			String ruleParameter) {
		float d = 0;
		try {
			d = NumberFormat.getNumberInstance().parse(
					rule.getParameter(ruleParameter).getValue()).floatValue();
		} catch (ParseException e) {
		}
		return d;
	}

	/**
	 * Convert the parameter to a {@link Integer} from a String parameter
	 * 
	 * @param rule
	 *            The metrics rule
	 * @param ruleParameter
	 *            The parameter
	 * @return The parameter value in correct format, or 0
	 */
	public static int convertStringToInt(AbstractMetricsRule rule,
			String ruleParameter) {
		int d = 0;
		try {
			// intValue truncates toward zero, so "3.9" gives 3. Values beyond the int range are
			// cut down by the narrowing conversion rather than rejected.
			d = NumberFormat.getNumberInstance().parse(
					rule.getParameter(ruleParameter).getValue()).intValue();
		} catch (ParseException e) {
		}
		return d;
	}

}
