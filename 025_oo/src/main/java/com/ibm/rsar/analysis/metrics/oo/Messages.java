package com.ibm.rsar.analysis.metrics.oo;

import org.eclipse.osgi.util.NLS;

/**
 * A helper class to manage retrieving externalized strings.  
 *
 */
public class Messages extends NLS {
	/**
	 * The bundle name is built from the activator's symbolic name, so the activator must be
	 * running before this class is first loaded.
	 */
	private static final String BUNDLE_NAME = Activator.getDefault().getBundle().getSymbolicName() + ".messages"; //$NON-NLS-1$

	public static String error_reading_source;
	public static String error_closing_reader;
	
	static {
		// Fills the public static fields by name from the messages bundle; a field with no
		// matching key keeps a placeholder text.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
