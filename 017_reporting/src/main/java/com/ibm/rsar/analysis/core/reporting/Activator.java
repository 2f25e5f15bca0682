package com.ibm.rsar.analysis.core.reporting;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The reporting plug-in: it ships the HTML frame of the reports (toplevel_html, report_html, images)
 * and the general report designs (reports).
 */
public class Activator extends Plugin {

	private static Activator plugin;

	/**
	 * See superclass
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	/**
	 * See superclass
	 */
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the started plug-in
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * @param bundleRelativePath a file of the plug-in; a $nl$/ prefix looks in the nl folders of the
	 * current locale first
	 * @return its URL in the plug-in, or null when the plug-in has no such file
	 */
	public static URL getImageUrl(String bundleRelativePath) {
		// The null map lets $nl$, $os$ and $ws$ in the path resolve for the running locale and
		// platform.
		return FileLocator.find(getDefault().getBundle(), new Path(bundleRelativePath), null);
	}
}
