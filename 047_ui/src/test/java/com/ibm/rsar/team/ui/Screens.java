package com.ibm.rsar.team.ui;

import com.ibm.rsar.analysis.host.Host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.junit.Assume;

import com.sun.jna.platform.unix.LibC;

/**
 * The platform and a display for the tests of the team screens: without a DISPLAY, a virtual
 * screen (Xvfb) is started for the test JVM; where there is none, the tests are skipped.
 */
final class Screens
{
	private static Display display;

	private Screens()
	{
	}

	/**
	 * Synchronized and cached: Xvfb and the platform start at most once per JVM, whichever test
	 * comes first.
	 */
	static synchronized Display display()
	{
		if (display == null)
		{
			try
			{
				if (System.getenv("DISPLAY") == null) //$NON-NLS-1$
				{
					// -displayfd 1 lets Xvfb pick a free display number and write it to its
					// standard output. Its error output is discarded so that an unread pipe cannot
					// block it.
					final Process xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "1280x1024x24", "-nolisten", "tcp") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
							.redirectError(ProcessBuilder.Redirect.DISCARD).start();
					// Blocks until Xvfb reports its number; "1" gives DISPLAY ":1".
					String number = new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine();
					Runtime.getRuntime().addShutdownHook(new Thread(xvfb::destroy));
					// Set in the process environment through libc, where native code reads it; the
					// JVM's System.getenv map does not change.
					LibC.INSTANCE.setenv("DISPLAY", ":" + number, 1); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			catch (Exception e)
			{
				// Marks the test as skipped, not failed.
				Assume.assumeNoException("no display and no Xvfb", e); //$NON-NLS-1$
			}
			// Started after DISPLAY is set, so that the display opened next uses it.
			Host.start();
			display = Display.getDefault();
		}
		return display;
	}

	/** The element of an extension point whose attribute has the value, as the team client looks it up. */
	static IConfigurationElement extension(String point, String attribute, String value)
	{
		// The first matching element wins.
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point))
			if (value.equals(element.getAttribute(attribute)))
				return element;
		throw new AssertionError("no extension of " + point + " with " + attribute + "=" + value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** The controls of a type in a tree of controls. */
	static <T extends Control> List<T> find(Control control, Class<T> type)
	{
		// Depth first, with the control itself before its children.
		List<T> found = new ArrayList<T>();
		if (type.isInstance(control))
			found.add(type.cast(control));
		if (control instanceof Composite)
			for (Control child : ((Composite) control).getChildren())
				found.addAll(find(child, type));
		return found;
	}
}
