package com.ibm.rsar.analysis.xml.core;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the XML analysis core; Messages takes its bundle name from this plug-in's symbolic name.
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
		// Cleared before the superclass stops, so no caller gets a stopping plug-in.
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the started plug-in, or null before it starts
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
