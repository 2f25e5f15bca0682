/*
 * Starts the plug-in by recording the running instance for getDefault and registering one code
 * review configuration change listener, keyed by the code review configuration file id. Stop
 * undoes both. The listener sits in a static field, so start registers only while that field is
 * null, and stop removes it and clears the field so a later start registers a fresh one.
 */
package com.ibm.rsar.analysis.codereview.cobol.pushtoclient;

import com.ibm.ftt.configurations.core.ConfigurationManager;
import com.ibm.rsar.analysis.codereview.cobol.pushtoclient.configurations.CodeReviewConfigurationChangeListener;
import com.ibm.rsar.analysis.codereview.cobol.pushtoclient.configurations.CodeReviewConfigurationFile;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

@SuppressWarnings("restriction")
public class Activator extends AbstractUIPlugin  {

	public static final String copyright = 
			"Licensed Materials - Property of Acme Software 5724-T07(C) Copyright Acme Software 2011 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Acme Software." ;

	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codereview.cobol.pushtoclient"; //$NON-NLS-1$
	
	/** Listener for configuration changes */
	private static CodeReviewConfigurationChangeListener listener = null;
	
	/** The unique instance of this plug-in */
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;

		// Guards against a second registration if start runs again without an intervening stop.
		if (listener == null)
		{
			listener = new CodeReviewConfigurationChangeListener();
			ConfigurationManager configMgr = new ConfigurationManager();
			// Passing the code review file id ties the listener to changes of that configuration
			// file type.
			configMgr.addConfigurationChangeListener(listener, CodeReviewConfigurationFile.CODE_REVIEW_CONFIG_FILE_ID);
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// From here on getDefault returns null.
		plugin = null;
		super.stop(context);

		if (listener != null)
		{
			ConfigurationManager configMgr = new ConfigurationManager();
			configMgr.removeConfigurationChangeListener(listener);
			listener = null;
		}
	}

	/**
	 * Gets unique instance of this plug-in.
	 * @return unique instance of this plug-in
	 */
	public static Activator getDefault() {
		// Null before start and after stop.
		return plugin;
	}
}
