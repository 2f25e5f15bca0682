package com.ibm.rsar.analysis.reporting.oda;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the reporting data source.
 */
public class Activator extends Plugin {

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault returns null as soon as stopping begins.
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the started plug-in
	 */
	public static Activator getDefault() {
		// Null before start and after stop.
		return plugin;
	}
}
