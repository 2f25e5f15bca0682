package com.ibm.rsar.analysis.beam.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ResourceLocator;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The BEAM results UI plug-in: results view, viewer and actions.
 */
public class Activator extends AbstractUIPlugin {

	/** The plug-in id. */
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.beam.ui"; //$NON-NLS-1$

	/**
	 * Set only between start and stop; null otherwise.
	 */
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the running plug-in
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * @param path the image path in this plug-in, such as "/icons/x.gif"
	 * @return the image descriptor, or null when there is no such image
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		// orElse(null) turns the empty Optional of a missing image into the null this method
		// promises.
		return ResourceLocator.imageDescriptorFromBundle(PLUGIN_ID, path).orElse(null);
	}
}
