package com.ibm.rsar.analysis.codereview.rdz.exporters.core;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the exporters, filled by NLS from messages.properties beside this class.
 */
public class Messages extends NLS
{
    private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.codereview.rdz.exporters.core.messages"; //$NON-NLS-1$

    /** The category line of a JUnit failure: {0} is the provider and category labels */
    public static String junitexporter_category;
    /** The file line of a JUnit failure: {0} is the workspace path of the file */
    public static String junitexporter_file;
    /** The line number line of a JUnit failure: {0} is the line number */
    public static String junitexporter_line;

    static
    {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages()
    {
    }
}
