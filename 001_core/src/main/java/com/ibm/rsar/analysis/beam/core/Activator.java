package com.ibm.rsar.analysis.beam.core;

import com.ibm.rsar.analysis.beam.core.command.DataFlowConstants;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The BEAM data flow core plug-in. The BEAM engine is run from its bundle (engine/bin, engine/configuration).
 */
public class Activator extends Plugin {

	/** The plug-in id. */
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.beam.core"; //$NON-NLS-1$

	/**
	 * Set in start and cleared in stop, so getDefault returns null whenever the bundle is not
	 * active.
	 */
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// Runs after super.start, so getBundle is usable. A program that cannot be handled is
		// logged and does not stop the plug-in from starting.
		makeEngineExecutable();
	}

	/**
	 * Marks the programs of engine/bin executable, as installing the unpacked bundle does: a bundle run
	 * from its jar hands out extracted copies of its entries without that mark.
	 */
	private void makeEngineExecutable() {
		// findEntries returns null when the folder has no entries, hence the null test. The true
		// flag also takes in the programs of subfolders.
		Enumeration<URL> programs = getBundle().findEntries(DataFlowConstants.BEAM_COMMAND_FOLDER, "*", true); //$NON-NLS-1$
		while (programs != null && programs.hasMoreElements()) {
			try {
				// For a jar bundle, toFileURL extracts the entry to a file, and that extracted
				// copy is the one marked.
				File program = new File(FileLocator.toFileURL(programs.nextElement()).getPath());
				// Directories are skipped. setExecutable is tried only when the mark is missing,
				// so programs that already run are left alone.
				if (program.isFile() && !program.canExecute() && !program.setExecutable(true)) {
					Log.warning("Cannot make " + program + " executable"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			catch (IOException e) {
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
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
}
