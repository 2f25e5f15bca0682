package com.ibm.rsar.analysis.metrics.core;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the metrics core plug-in.
 */
public class Activator extends Plugin
{
	/**
	 * The plug-in id
	 */
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.metrics.core"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		// Set only after super.start returns, so getDefault never gives a plug-in whose start
		// threw.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception
	{
		// Cleared before super.stop, so callers already see null while the plug-in stops.
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the running plug-in, or null when it is not started
	 */
	public static Activator getDefault()
	{
		return plugin;
	}
}
