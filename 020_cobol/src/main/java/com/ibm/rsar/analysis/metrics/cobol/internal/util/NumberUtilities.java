package com.ibm.rsar.analysis.metrics.cobol.internal.util;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;

import java.text.NumberFormat;
import java.text.ParseException;

public class NumberUtilities {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Converts a rule parameter string to a double
     * 
     * @param rule
     *            {@link MetricsRule} described in the metrics definition file
     * @param parameter
     *            {@link String} the name of the parameter to extract
     * @return double value of the string, or zero if it cannot be parsed
     */
    public static double convertStringToDouble(MetricsRule rule, String parameter) {

        double classMaximum = 0;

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
     * @return int value of the string, or zero if it cannot be parsed
     */
    public static int convertStringToInt(MetricsRule rule, String parameter) {

        int classMaximum = 0;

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
