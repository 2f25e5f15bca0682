/* Stand-in for CDT's CCorePlugin: the served parser jar's members, plus the activator and the index manager, which that jar lacks. */
package org.eclipse.cdt.core;

import org.eclipse.cdt.core.index.IIndexManager;
import org.eclipse.cdt.core.model.CModelException;
import org.eclipse.cdt.internal.core.standin.AstIndexManager;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Version;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The activator of the bundle org.eclipse.cdt.core. Log entries go to the platform log of this bundle.
 */
public class CCorePlugin extends Plugin
{
	private static final String PLUGIN_ID = "org.eclipse.cdt.core"; //$NON-NLS-1$

	private static CCorePlugin plugin;

	public CCorePlugin()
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
	 * @return the running plug-in, or null when the bundle is not started
	 */
	public static CCorePlugin getDefault()
	{
		return plugin;
	}

	/**
	 * @return the index manager, whose index answers from the ASTs of the projects' translation units
	 */
	public static IIndexManager getIndexManager()
	{
		// The index here is built from the parsed ASTs, where CDT gives its own manager with a
		// background indexer.
		return AstIndexManager.getInstance();
	}

	/**
	 * @return the version of the bundle, or null when it is not started
	 */
	public static Version getCDTFeatureVersion()
	{
		return plugin == null ? null : plugin.getBundle().getVersion();
	}

	/**
	 * @return the text of the key in the served jar's CCorePluginResources, or !key! when it has none
	 */
	public static String getResourceString(String key)
	{
		try
		{
			return ResourceBundle.getBundle("org.eclipse.cdt.internal.core.CCorePluginResources").getString(key); //$NON-NLS-1$
		}
		catch (MissingResourceException e)
		{
			return "!" + key + "!"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public static IStatus createStatus(String msg)
	{
		return createStatus(msg, null);
	}

	public static IStatus createStatus(String msg, Throwable e)
	{
		return new Status(IStatus.ERROR, PLUGIN_ID, msg, e);
	}

	public static void log(String e)
	{
		log(createStatus(e));
	}

	public static void log(int severity, String msg)
	{
		log(new Status(severity, PLUGIN_ID, msg));
	}

	public static void logStackTrace(int severity, String msg)
	{
		log(new Status(severity, PLUGIN_ID, msg, new Exception()));
	}

	public static void log(String message, Throwable e)
	{
		Throwable nested = e instanceof CModelException ? ((CModelException) e).getException() : null;
		log(createStatus(message, nested != null ? nested : e));
	}

	public static void log(Throwable e)
	{
		if (e instanceof CoreException && ((CoreException) e).getStatus().getException() != null)
			log(((CoreException) e).getStatus());
		else
			log(e.getMessage() == null ? "Error" : "Error: " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Writes to the platform log of this bundle, or to System.err when the platform is not running.
	 */
	public static void log(IStatus status)
	{
		// When the bundle is not started or the platform is not running, the status is printed to
		// System.err; CDT's CCorePlugin writes through its plug-in's log and has no such fallback.
		ILog log = plugin != null && Platform.isRunning() ? plugin.getLog() : null;
		if (log != null)
			log.log(status);
		else
			System.err.println(status);
	}
}
