/*
 * Supplies the check box and text labels for the check-and-text style by looking up resource
 * bundle keys built from the parameter's label. For a label "X", the check box text comes from key
 * "X.Label" and the text label from "X.Max".
 */
package com.ibm.rsar.analysis.metrics.cobol.rules.ui.styleparameter;

import java.util.ResourceBundle;

/**
 * This class represents the preference edition style associated with the "EnableRuleThreshold" preference
 */
public class EnableRuleThresholdStyle extends CheckTextAnalysisParameterStyle {

    /** Product copyright */
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

    private static final String CHECK_LABEL_SUFFIX = ".Label"; //$NON-NLS-1$

    private static final String TEXT_LABEL_SUFFIX = ".Max"; //$NON-NLS-1$

    private static final String BUNDLE_NAME = "plugin"; //$NON-NLS-1$

    /**
     * Loaded once when the class initialises; getString throws MissingResourceException when a key
     * is absent.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * @see com.ibm.rsar.analysis.metrics.cobol.rules.ui.styleparameter.CheckTextAnalysisParameterStyle#getCheckLabel()
     */
    @Override
    protected String getCheckLabel() {
        String prefix = getParameter().getLabel();
        // String.valueOf turns a null label into "null", giving the key "null.Label" rather than
        // an exception.
        String key = new StringBuilder(String.valueOf(prefix)).append(CHECK_LABEL_SUFFIX).toString();
        return RESOURCE_BUNDLE.getString(key);
    }

    /**
     * @see com.ibm.rsar.analysis.metrics.cobol.rules.ui.styleparameter.CheckTextAnalysisParameterStyle#getTextLabel()
     */
    @Override
    protected String getTextLabel() {
        String prefix = getParameter().getLabel();
        String key = new StringBuilder(String.valueOf(prefix)).append(TEXT_LABEL_SUFFIX).toString();
        return RESOURCE_BUNDLE.getString(key);
    }

}
