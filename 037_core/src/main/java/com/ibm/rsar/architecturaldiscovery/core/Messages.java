/*
 * Fills the public static string fields by name from the bundle named after this plug-in's
 * symbolic name plus ".messages"; the plug-in instance must exist before the class loads.
 */
package com.ibm.rsar.architecturaldiscovery.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    private static final String BUNDLE_NAME = new StringBuilder(ArchitecturalDiscoveryPlugin.getDefault().getBundle().getSymbolicName()).append(".messages").toString(); //$NON-NLS-1$

    public static String ERROR_FailedIType = null;
    public static String ViewMenu_Label = null;

    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
