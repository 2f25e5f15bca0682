/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.logging;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

/**
 * Writes to the platform log of the analysis core bundle, or to System.err when that bundle is not active.
 */
public final class Log
{
	private Log()
	{
	}

	public static void severe(String message)
	{
		log(IStatus.ERROR, message, null, null);
	}

	public static void severe(String message, Throwable t)
	{
		log(IStatus.ERROR, message, null, t);
	}

	public static void severe(String message, Class<?> source, Throwable t)
	{
		log(IStatus.ERROR, message, source, t);
	}

	public static void warning(String message)
	{
		log(IStatus.WARNING, message, null, null);
	}

	public static void warning(String message, Class<?> source, Throwable t)
	{
		log(IStatus.WARNING, message, source, t);
	}

	public static void info(String message)
	{
		log(IStatus.INFO, message, null, null);
	}

	private static void log(int severity, String message, Class<?> source, Throwable t)
	{
		String text = message == null || message.length() == 0 ? (t == null ? "" : t.toString()) : message; //$NON-NLS-1$
		if (source != null)
			text = source.getName() + ": " + text; //$NON-NLS-1$
		AnalysisCorePlugin plugin = AnalysisCorePlugin.getDefault();
		Bundle bundle = plugin == null ? null : plugin.getBundle();
		if (bundle != null && (bundle.getState() & (Bundle.ACTIVE | Bundle.STARTING)) != 0)
		{
			plugin.getLog().log(new Status(severity, AnalysisCorePlugin.getPluginId(), text, t));
			return;
		}
		System.err.println((severity == IStatus.ERROR ? "error: " : severity == IStatus.WARNING ? "warning: " : "info: ") + text); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (t != null)
			t.printStackTrace();
	}
}
