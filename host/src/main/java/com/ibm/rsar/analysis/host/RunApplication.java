package com.ibm.rsar.analysis.host;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.osgi.framework.Bundle;

/**
 * The start of an Eclipse application (bin/zos-analyze runs the z/OS batch code review with it): boots the host,
 * then does what the platform's launcher does with {@code -application <id> <arguments>}: finds the application of
 * that id among the {@code org.eclipse.core.runtime.applications} extensions, creates its {@code run} class, starts
 * it with the arguments, and exits with the Integer it returns. What the plug-ins log is printed.
 */
public final class RunApplication
{
	private RunApplication()
	{
	}

	public static void main(String[] args) throws Exception
	{
		// Exit code 2 is for a missing application id.
		if (args.length == 0)
		{
			System.err.println("usage: RunApplication <application id> [<application arguments>]"); //$NON-NLS-1$
			System.exit(2);
		}
		int code;
		// The host must be up before the registry lookup and the log listener below.
		Host.start();
		// the job log: what the plug-ins write to the platform log (which may tell a listener of a status twice)
		Set<IStatus> printed = Collections.newSetFromMap(Collections.synchronizedMap(new IdentityHashMap<IStatus, Boolean>()));
		Platform.addLogListener((status, plugin) -> {
			if (printed.add(status))
				print(status, ""); //$NON-NLS-1$
		});
		try
		{
			code = run(args[0], Arrays.copyOfRange(args, 1, args.length));
		}
		catch (Throwable e) // the platform's threads would keep the JVM alive
		{
			e.printStackTrace();
			code = 13;
		}
		Host.stop();
		// Exit explicitly even on success, because the platform's threads would otherwise keep the
		// JVM running.
		System.exit(code);
	}

	/**
	 * synchronized so that the child lines of statuses logged at the same time do not interleave.
	 */
	private static synchronized void print(IStatus status, String indent)
	{
		System.out.println(indent + status.getMessage());
		for (IStatus child : status.getChildren())
			print(child, indent + "  "); //$NON-NLS-1$
	}

	/**
	 * Runs the application {@code id} in the started host.
	 * @return its exit code: the Integer it returned, or 0 for any other result
	 */
	public static int run(String id, String[] arguments) throws Exception
	{
		IExtension extension = Platform.getExtensionRegistry().getExtension("org.eclipse.core.runtime.applications", id); //$NON-NLS-1$
		if (extension == null)
			throw new IllegalArgumentException("No application " + id); //$NON-NLS-1$
		// Only the first application element and its first run child are used. Having none throws
		// ArrayIndexOutOfBoundsException.
		IConfigurationElement run = extension.getConfigurationElements()[0].getChildren("run")[0]; //$NON-NLS-1$
		IApplication application = (IApplication) run.createExecutableExtension("class"); //$NON-NLS-1$
		Object result = application.start(new Context(arguments));
		return result instanceof Integer ? (Integer) result : 0;
	}

	/** The launch context: the application arguments, and no splash screen or product branding. */
	private static final class Context implements IApplicationContext
	{
		private final Map<String, Object> arguments = new HashMap<String, Object>();

		Context(String[] args)
		{
			// The arguments go under APPLICATION_ARGS as a String[], which is where the
			// application reads them.
			arguments.put(IApplicationContext.APPLICATION_ARGS, args);
		}

		public Map<String, Object> getArguments()
		{
			return arguments;
		}

		public void applicationRunning()
		{
		}

		public String getBrandingApplication()
		{
			return null;
		}

		public String getBrandingName()
		{
			return null;
		}

		public String getBrandingDescription()
		{
			return null;
		}

		public String getBrandingId()
		{
			return null;
		}

		public String getBrandingProperty(String key)
		{
			return null;
		}

		public Bundle getBrandingBundle()
		{
			return null;
		}

		/**
		 * Ignored; the exit code comes from the value start returns.
		 */
		public void setResult(Object result, IApplication application)
		{
		}
	}
}
