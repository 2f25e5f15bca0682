package com.ibm.rsar.analysis.codereview.rdz.zos;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the z/OS batch code review: its log, and the SYSLIB data sets a run searches for copybooks.
 */
public class ZosCodeReviewPlugin extends Plugin {

	/** The plug-in id */
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codereview.rdz.zos"; //$NON-NLS-1$

	private static ZosCodeReviewPlugin plugin;

	/** The SYSLIB data sets given with -syslib, or null */
	private String[] syslibs;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after the superclass has started, so getDefault never returns a half-started
		// plug-in.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so getDefault returns null while stopping.
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the unique instance of this plug-in, or null when it is not started
	 */
	public static ZosCodeReviewPlugin getDefault() {
		return plugin;
	}

	public void setSyslibs(String[] syslibs) {
		// The array is kept as given, not copied, so the caller's later changes show through
		// getSyslibs.
		this.syslibs = syslibs;
	}

	public String[] getSyslibs() {
		return syslibs;
	}
}
