/*
 * Supplies the check box and text field labels for the nesting level editor by looking up the
 * parameter's label plus ".Label" or ".Max" in the "plugin" resource bundle.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules.ui.styleparameter;

import java.util.ResourceBundle;

/**
 * Parameter style to use for the maximum nesting level rule
 */
public class NestedLevelRuleParameterStyle extends CheckTextAnalysisParameterStyle {

	private static final String CHECK_LABEL_SUFFIX = ".Label";
	private static final String TEXT_LABEL_SUFFIX = ".Max";

    private static final String BUNDLE_NAME  = "plugin";
    /**
     * Loaded once at class initialisation; a missing key makes getString throw
     * MissingResourceException.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    @Override
    protected String getCheckLabel() {
        String prefix = getParameter().getLabel();
        String key = prefix + CHECK_LABEL_SUFFIX;
        return RESOURCE_BUNDLE.getString(key); 
    }

    @Override
    protected String getTextLabel() {
        String prefix = getParameter().getLabel();
        String key = prefix + TEXT_LABEL_SUFFIX;
        return RESOURCE_BUNDLE.getString(key); 
    }


}
