package com.ibm.rsar.analysis.metrics.pl1.internal.util;

import com.ibm.rsar.analysis.metrics.pl1.MetricsRule;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Static helpers that read numeric rule parameters with the default locale's NumberFormat, so
 * "1,5" reads as 1.5 in some locales and as 15 in others.
 */
public class NumberUtilities {

    /**
     * Converts a rule parameter string to a double
     * 
     * @param rule
     *            {@link MetricsRule} described in the metrics definition file
     * @param parameter
     *            {@link String} the name of the parameter to extract
     * @return double value of the string, zero if it cannot be parsed, or -1 if the rule has no such parameter
     */
    public static double convertStringToDouble(MetricsRule rule, String parameter) {

        // Zero comes back both for unparseable text and for a real value of 0; callers cannot tell
        // the two apart.
        double classMaximum = 0;
        if (rule.getParameter(parameter) == null || rule.getParameter(parameter).getValue() == null) {
            // -1 marks a missing parameter or value and is returned before any parsing.
            return -1;
        }

        // parse the value of the rule parameter
        try {
            // Parsing follows the default locale, so separators in the value are read per that
            // locale; text after a leading number is ignored, and a missing parameter is not
            // caught here.
            classMaximum = NumberFormat.getNumberInstance().parse(rule.getParameter(parameter).getValue()).doubleValue();
        } catch (ParseException e) {
            // return default value of zero
        }
        return classMaximum;
    }

    /**
     * Converts a rule parameter string to a float
     * 
     * @param rule
     *            {@link MetricsRule} described in the metrics definition file
     * @param parameter
     *            {@link String} the name of the parameter to extract
     * @return float value of the string, or zero if it cannot be parsed
     */
    public static float convertStringToFloat(MetricsRule rule, String parameter) {

        // There is no -1 result in this version; zero is its only fallback.
        float classMaximum = 0;

        // parse the value of the rule parameter
        try {
            // Same locale-dependent parsing as the double version, narrowed to float precision.
            classMaximum = NumberFormat.getNumberInstance().parse(rule.getParameter(parameter).getValue()).floatValue();
        } catch (ParseException e) {
            // return default value of zero
        }
        return classMaximum;
    }

    /**
     * Converts a rule parameter string to an int
     * 
     * @param rule
     *            {@link MetricsRule} described in the metrics definition file
     * @param parameter
     *            {@link String} the name of the parameter to extract
     * @return int value of the string, zero if it cannot be parsed, or -1 if the rule has no such parameter
     */
    public static int convertStringToInt(MetricsRule rule, String parameter) {

        int classMaximum = 0;
        if (rule.getParameter(parameter) == null || rule.getParameter(parameter).getValue() == null) {
            // As in the double version, -1 marks a missing parameter or value and is returned
            // before any parsing.
            return -1;
        }

        // parse the value of the rule parameter
        try {
            // intValue truncates toward zero, so a value such as 7.9 becomes 7, and values beyond
            // the int range wrap rather than clamp.
            classMaximum = NumberFormat.getNumberInstance().parse(rule.getParameter(parameter).getValue()).intValue();
        } catch (ParseException e) {
            // return default value of zero
        }
        return classMaximum;
    }
}
