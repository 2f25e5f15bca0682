package com.ibm.rsar.analysis.cpp.dataflow;

import java.io.File;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The C/C++ data flow plug-in: the BEAM configuration and complaint files of a run are written in its
 * output folder.
 */
public class Activator extends Plugin {

	/** The plug-in id. */
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.cpp.dataflow"; //$NON-NLS-1$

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
	 * @return the folder where BEAM's configuration and complaint files are written: the plug-in's
	 *         state location
	 */
	public String getOutputPath() {
		File folder = getStateLocation().toFile();
		// Ensures the folder exists before BEAM writes into it; this does nothing when it is
		// already there.
		folder.mkdirs();
		return folder.getAbsolutePath();
	}
}
