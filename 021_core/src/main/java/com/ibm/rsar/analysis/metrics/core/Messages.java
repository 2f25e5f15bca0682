package com.ibm.rsar.analysis.metrics.core;

import org.eclipse.osgi.util.NLS;

/**
 * The messages of the metrics plug-ins, read from messages.properties beside this class.
 */
public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.metrics.core.messages"; //$NON-NLS-1$

	/**
	 * Shown in a metrics view while its analysis runs
	 */
	public static String analyzing_wait_message;

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{
	}
}
