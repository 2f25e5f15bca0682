package com.ibm.rsar.analysis.reporting.oda;

import org.eclipse.osgi.util.NLS;

/**
 * Messages for the oda extension
 * 
 */
public class Messages extends NLS {

	/**
	 * The bundle name is built from the plug-in's symbolic name, so Activator must already be
	 * started when this class is first loaded.
	 */
	private static final String BUNDLE_NAME = Activator.getDefault().getBundle().getSymbolicName() + ".messages"; //$NON-NLS-1$

	public static String no_results_to_display;

	public static String data_source_name;

	static {
		// initialize resource bundle for static class
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
