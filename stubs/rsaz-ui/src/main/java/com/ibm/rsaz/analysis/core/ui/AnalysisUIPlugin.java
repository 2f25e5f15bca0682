/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the analysis UI bundle: its preference store and the images of the analysis elements.
 */
public class AnalysisUIPlugin extends AbstractUIPlugin
{
	/** The bundle id. */
	public static final String PLUGIN_ID = "com.ibm.rsaz.analysis.core.ui"; //$NON-NLS-1$

	private static AnalysisUIPlugin plugin;

	/**
	 * Called by the framework when the bundle starts.
	 */
	public AnalysisUIPlugin()
	{
		plugin = this;
	}

	@Override
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception
	{
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the running instance, or null when the bundle is not active
	 */
	public static AnalysisUIPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * Gets an image of any bundle, made once and kept in this plug-in's image registry (which disposes it).
	 *
	 * @param pluginId the bundle holding the image
	 * @param path the image path inside that bundle, e.g. "icons/rule.gif"
	 * @return the image, or null when the path is null or names no image
	 */
	public static Image getImage(String pluginId, String path)
	{
		if (pluginId == null || path == null || plugin == null)
			return null;
		ImageRegistry registry = plugin.getImageRegistry();
		String key = pluginId + ':' + path;
		Image image = registry.get(key);
		if (image == null)
		{
			ImageDescriptor descriptor = imageDescriptorFromPlugin(pluginId, path);
			if (descriptor == null)
				return null;
			registry.put(key, descriptor);
			image = registry.get(key);
		}
		return image;
	}

	/**
	 * @param path an image path inside this bundle, e.g. UIMessages.action_resultFilter_all_icon
	 * @return its descriptor, or null when there is no such image
	 */
	public static ImageDescriptor getImageDescriptor(String path)
	{
		return path == null ? null : imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
}
