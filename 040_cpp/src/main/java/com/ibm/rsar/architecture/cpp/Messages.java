/*
 * Holds the plug-in's localized strings: NLS fills each public static String field from the bundle
 * named after the activator's bundle symbolic name plus ".messages", matching keys to field names.
 */
package com.ibm.rsar.architecture.cpp;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    /**
     * Computed during class initialization, so Activator.getDefault() must already return the
     * running plug-in when Messages is first touched.
     */
    private static final String BUNDLE_NAME = Activator.getDefault().getBundle().getSymbolicName() + ".messages";


    /**
     * Labels the collectors return from getLabel.
     */
    public static String  CNATURE_ARTIFACT_DATA_COLLECTOR_LABEL;
    public static String  RESOURCE_DATA_COLLECTOR_LABEL;
    public static String  DOMAIN_DATA_COLLECTOR_LABEL;
    public static String  TYPE_DATA_COLLECTOR_LABEL;
    public static String  METHOD_DATA_COLLECTOR_LABEL;
    public static String  PATTERN_DATA_COLLECTOR_LABEL;
    public static String  DEPENDENCY_DATA_COLLECTOR_LABEL;
    public static String  INDEX_DATA_COLLECTOR_LABEL;


    public static String  INVALID_DATA_ERROR_MESSAGE;


    /**
     * DomainDataCollector names the domain for code outside any namespace with this value.
     */
    public static String  DEFAULT_DOMAIN;
    public static String  DEFAULT_TYPE;

    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    
}
