package com.ibm.rsar.analysis.metrics.cobol;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The Metrics plugin. This class contains data elements made available to 
 * any other part of this plugin.
 * 
 */
public class CobolMetricsPlugin extends AbstractUIPlugin {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	/**
	 * The plugin ID.
	 */
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codemetrics.cobol"; //$NON-NLS-1$

	/**
	 * The name of the remote systems public temp project.
	 */
	public static final String REMOTE_TEMP_PROJECT_NAME = "RemoteSystemsTempFiles"; //$NON-NLS-1$

	/**
	 * Set in start and cleared in stop, so getDefault returns null outside the bundle's active
	 * lifetime.
	 */
	private static CobolMetricsPlugin plugin;
	
	/**
	 * The id of the COBOL resource data collector
	 */
	public static String COBOL_METRICS_DATA_COLLECTOR = "com.ibm.rational.rsaz.cobol.analysis.provider.CobolResourceDataCollector";
	
	/**
	 * Name of property for COBOL model in the DataElement
	 */
	public static final String PROP_ELEMENT_MODEL = "reportingCobolModel"; //$NON-NLS-1$
	
	/**
	 * Icon id for COBOL source file
	 */
	public static final String IMG_OBJ_COBOL_FILE = "icon.cobol.file"; //$NON-NLS-1$
	
	/**
	 * Installation URL of the plugin, resolved to a file URL.
	 */
	private static URL installURL = null;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Assigned after super.start so the shared instance is never visible before the bundle is
		// initialised.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop so callers stop reaching an instance that is shutting down.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the default plugin instance for this plugin
	 */
	public static CobolMetricsPlugin getDefault() {
		return plugin;
	}

	@Override
	protected void initializeImageRegistry(ImageRegistry registry) {
		// Falls back to the missing image descriptor if the icon cannot be resolved, so registry
		// setup does not fail.
		registry.put(CobolMetricsPlugin.IMG_OBJ_COBOL_FILE, createImageDescriptor("icons/CBL_editor.gif")); //$NON-NLS-1$
	}

	/**
	 * Returns an image descriptor for the image file relative to the plug-in or
	 * the missing image descriptor if an image descriptor cannot be created.
	 * 
	 * @param relativePath
	 * 		The relative path of the icon
	 * @return
	 * 		The corresponding ImageDescriptor or the missing image descriptor
	 */
	protected ImageDescriptor createImageDescriptor(String relativePath) {
		try {
			// The install location is resolved once and cached for every later descriptor; a
			// failed resolution leaves it null and is retried next time.
			if (installURL == null){
				installURL = FileLocator.toFileURL(getBundle().getEntry("/")); //$NON-NLS-1$
			}
			// The relative path resolves against the install folder, e.g. "icons/CBL_editor.gif"
			// under the bundle root.
			URL url = new URL(installURL, relativePath);
			return ImageDescriptor.createFromURL(url);
		} catch (Exception e) {
			// Any failure, including a malformed URL or an unreadable bundle entry, yields the
			// placeholder image instead of an exception.
			return ImageDescriptor.getMissingImageDescriptor();
		}
	}

	
	/**
	 * Gets the url for an image from the plugin.  This URL can be used to create an Image.
	 * 
	 * @param pluginId
	 * 			the id of the plugin or <code>null</code> to use the id of this plugin
	 * @param filename
	 * 			the name of the file as relative to the plugin
	 * @return
	 * 		The URL we are seeking or <code>null</code> if none is found
	 */
	public static URL getImageUrl(String pluginId, String filename){
		// A null id falls back to this plugin's own bundle.
		pluginId = (pluginId==null)?PLUGIN_ID:pluginId;
		URL url = null;
		Bundle bundle = Platform.getBundle(pluginId);
		if( bundle != null){
			// using Path ensures that the name is relative to this plugin's install folder
			url = FileLocator.find(bundle, new Path(filename), null);
		}
		// Null when the bundle is not installed or the file is not found in it.
		return url;
	}
	
}
