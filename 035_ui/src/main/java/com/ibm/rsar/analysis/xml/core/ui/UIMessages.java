/*
 * Loads localized text into the public static string fields through NLS, from a bundle named after
 * the plug-in's symbolic name.
 */
package com.ibm.rsar.analysis.xml.core.ui;

import org.eclipse.osgi.util.NLS;

public class UIMessages extends NLS
{
	private static final String BUNDLE_NAME = Activator.getDefault().getBundle().getSymbolicName() + ".messages"; //$NON-NLS-1$

	public static String xml_validation_errors = null;

	static
	{
		// Initialize the resource bundles
		NLS.initializeMessages(BUNDLE_NAME, UIMessages.class);
	}
}
