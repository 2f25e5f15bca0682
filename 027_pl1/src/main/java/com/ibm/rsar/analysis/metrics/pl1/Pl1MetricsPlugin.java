package com.ibm.rsar.analysis.metrics.pl1;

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
 * The activator class controls the plug-in life cycle
 */
public class Pl1MetricsPlugin extends AbstractUIPlugin
{
	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codemetrics.pl1"; //$NON-NLS-1$

  /**
   * Remote Systems Temporary project name.
   * This is the name of the temporary project containing resources
   * that are used to edit a remote resource (for example, on z/OS)
   */
  public static final String REMOTE_TEMP_PROJECT_NAME = "RemoteSystemsTempFiles"; //$NON-NLS-1$

  /**
   * pl1 metrics data collector extension classname
   */
  public static String PL1_METRICS_DATA_COLLECTOR = "com.ibm.rational.rsaz.pl1.analysis.provider.Pl1ResourceDataCollector";  //$NON-NLS-1$

  /**
   * Property for the pl1 reporting model element
   */
  public static final String PROP_ELEMENT_MODEL = "reportingPl1Model"; //$NON-NLS-1$

  /**
   * Name of image for pl1 file
   */
  public static final String IMG_OBJ_PL1_FILE = "icon.pl1.file"; //$NON-NLS-1$

  // The shared instance
private static Pl1MetricsPlugin plugin;

/**
 * Cached after the first successful lookup and shared by every instance, so a later bundle
 * location change is not picked up.
 */
private static URL installURL;

/**
 * The constructor
 */
	public Pl1MetricsPlugin() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		// The superclass must start before the shared instance is published, so callers of
		// getDefault never see a half-started plug-in.
		super.start(context);
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so getDefault returns null rather than a stopping
		// instance.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Pl1MetricsPlugin getDefault() {
		return plugin;
	}
	
  /**
   * Initializes the image registry with PL/I icons.
   * @param reg The image registry.
   */
  protected void initializeImageRegistry(ImageRegistry reg)
  {
    reg.put(IMG_OBJ_PL1_FILE, this.createImageDescriptor("icons/PLI_editor.gif")); //$NON-NLS-1$
  }

  /**
   * Create the image descriptor
   * @param relpath the relative path
   * @return the image descriptor
   */
  protected ImageDescriptor createImageDescriptor(String relpath)
  {
    try
    {
      // toFileURL may extract the bundle to a local directory; it is done once and reused for
      // every image.
      if (installURL == null)
        installURL = FileLocator.toFileURL(getBundle().getEntry("/"));//$NON-NLS-1$

      // The relative path is resolved against the bundle root, for example "icons/PLI_editor.gif"
      // under the install directory.
      URL url = new URL(installURL, relpath);
      return ImageDescriptor.createFromURL(url);
    }
    catch (Exception ex)
    {
      // Any failure, including a bad path or an unreadable bundle, yields the platform's
      // placeholder image instead of an exception.
      return ImageDescriptor.getMissingImageDescriptor();
    }
  }
  
  /**
   * Return the location URL to find the object image file (Cobol or PL/I).
   * @param id
   * @param imageFileName
   * @return URL
   */
  public static URL getImageUrl (String id, String imageFileName) {
      // A null id falls back to this plug-in's own bundle.
      String cId = (id == null) ? PLUGIN_ID : id;
      URL iconUrl = null;
      Bundle bundle = Platform.getBundle(cId);
      if (bundle != null) {
          iconUrl = FileLocator.find(bundle, new Path(imageFileName), null);
      }
      // Null when the bundle is not installed or the file is not found in it.
      return iconUrl;
  }
  
}
