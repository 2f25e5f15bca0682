package com.ibm.rsar.team.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the team UI; its symbolic name names the messages bundle.
 */
public class Activator extends AbstractUIPlugin {

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start returns, so getDefault stays null until the plug-in is
		// started.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so callers see null during shutdown.
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the started plug-in
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
