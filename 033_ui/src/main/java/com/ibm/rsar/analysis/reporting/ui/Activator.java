package com.ibm.rsar.analysis.reporting.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The reporting user interface plug-in: its state location holds the generated reports.
 */
public class Activator extends AbstractUIPlugin {

	/** The plug-in id */
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.reporting.ui"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after the superclass has started and cleared before it stops, so getDefault()
		// returns null outside that span.
		plugin = this;
	}

	@Override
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
	 * @param path a plug-in relative path of an image
	 * @return its descriptor, or the descriptor of a missing image
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		ImageDescriptor descriptor = imageDescriptorFromPlugin(PLUGIN_ID, path);
		// Never returns null: an image that is not found gets the missing-image descriptor.
		return descriptor != null ? descriptor : ImageDescriptor.getMissingImageDescriptor();
	}
}
