package com.ibm.rsar.analysis.codereview.cobol.pde;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the custom COBOL rule template: its bundle holds the template files and the wizard's strings.
 */
public class Activator extends Plugin {

	/** The plug-in id. */
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codereview.cobol.pde"; //$NON-NLS-1$

	/**
	 * Set only between start and stop; null otherwise.
	 */
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Assigned after super.start, so getDefault never hands out a half-started plug-in.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the shared instance, null while the bundle is not started
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
