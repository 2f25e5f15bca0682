/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.service;

import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * The icons of architecture elements, asked of the contributed image providers.
 */
public final class ImageService
{
	private static final ImageService INSTANCE = new ImageService();

	private Set<IImageProvider> providers;
	private final Map<URL, Image> images = new HashMap<URL, Image>();

	private ImageService()
	{
	}

	public static ImageService getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the contributed image providers (the name is spelled as its callers spell it)
	 */
	public synchronized Set<IImageProvider> getImageProivders()
	{
		if (providers == null)
		{
			providers = new LinkedHashSet<IImageProvider>();
			if (Platform.getExtensionRegistry() != null)
				for (IConfigurationElement ce : Platform.getExtensionRegistry()
						.getConfigurationElementsFor(AnalysisCorePlugin.getPluginId() + ".imageProvider")) //-NLS-1$
				{
					try
					{
						providers.add((IImageProvider) ce.createExecutableExtension("class")); //-NLS-1$
					}
					catch (CoreException | ClassCastException e)
					{
						Log.severe(e.getLocalizedMessage(), e);
					}
				}
		}
		return providers;
	}

	/**
	 * @return the icon path of the element, from the first provider that knows it, or null
	 */
	public String getImagePath(ElementData element)
	{
		for (IImageProvider provider : getImageProivders())
		{
			String path = provider.getImagePath(element);
			if (path != null)
				return path;
		}
		return null;
	}

	/**
	 * @return the element's icon (shared, not to be disposed), or null
	 */
	public synchronized Image getImage(ElementData element)
	{
		for (IImageProvider provider : getImageProivders())
		{
			String path = provider.getImagePath(element);
			URL url = path == null ? null : provider.getImagePath(path);
			if (url != null)
				return images.computeIfAbsent(url, u -> ImageDescriptor.createFromURL(u).createImage());
		}
		return null;
	}
}
