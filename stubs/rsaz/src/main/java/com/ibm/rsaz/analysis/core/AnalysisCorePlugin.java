/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The activator of the analysis core bundle, with a few text helpers.
 */
public class AnalysisCorePlugin extends Plugin
{
	private static final String PLUGIN_ID = "com.ibm.rsaz.analysis.core"; //$NON-NLS-1$

	private static AnalysisCorePlugin plugin;

	/**
	 * Called by the framework when the bundle starts.
	 */
	public AnalysisCorePlugin()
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
	public static AnalysisCorePlugin getDefault()
	{
		return plugin;
	}

	/**
	 * @return the bundle id, also the preference node of the framework
	 */
	public static String getPluginId()
	{
		return PLUGIN_ID;
	}

	/**
	 * Replaces every occurrence of a template token.
	 *
	 * @param text the template
	 * @param token the token to replace, such as "%0%"
	 * @param value the replacement
	 * @return the text with each token replaced, or text itself when any argument is null
	 */
	public static String replace(String text, String token, String value)
	{
		if (text == null || token == null || token.length() == 0 || value == null)
			return text;
		return text.replace(token, value);
	}

	/**
	 * Escapes the five XML special characters.
	 */
	public static String encodeForXML(String text)
	{
		if (text == null)
			return null;
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray())
		{
			switch (c)
			{
				case '&': sb.append("&amp;"); break; //$NON-NLS-1$
				case '<': sb.append("&lt;"); break; //$NON-NLS-1$
				case '>': sb.append("&gt;"); break; //$NON-NLS-1$
				case '"': sb.append("&quot;"); break; //$NON-NLS-1$
				case '\'': sb.append("&apos;"); break; //$NON-NLS-1$
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Turns the HTML character entities that encodeForXML writes (and &amp;#39;, &amp;nbsp;) back into characters.
	 */
	public static String decodeForHTML(String text)
	{
		if (text == null || text.indexOf('&') < 0)
			return text;
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				.replace("&apos;", "'").replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}

	/**
	 * @param pluginId the bundle holding the image
	 * @param path the image path inside that bundle
	 * @return the image URL, or null when the bundle or the entry is missing
	 */
	public static URL getImageUrl(String pluginId, String path)
	{
		Bundle bundle = Platform.getBundle(pluginId);
		return bundle == null ? null : FileLocator.find(bundle, new Path(path), null);
	}
}
