/*
 * Holds localized strings as public static fields that Eclipse NLS fills from the messages bundle
 * when the class loads. Other classes read them directly, such as the template name and
 * description and the severity labels chosen by RSARBuildUtil.
 */
package com.ibm.rsar.team.build.common;

import org.eclipse.osgi.util.NLS;

public class BuildMessages extends NLS {
    private static final String BUNDLE_NAME = "com.ibm.rsar.team.build.common.messages"; //$NON-NLS-1$

    public static String RSAR;

    public static String build_definition_template_description;
    
    public static String severity_severe;
    public static String severity_warning;
    public static String severity_recommendation;
    public static String severity_blocker;
    public static String severity_critical;
    public static String severity_major;
    public static String severity_minor;
    public static String severity_info;
    public static String severity_error;
    public static String severity_ok;

    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, BuildMessages.class);
    }

    /**
     * The private constructor means the class is only ever a holder of static fields.
     */
    private BuildMessages() {}

}
