package com.ibm.rsar.analysis.codereview;

import com.ibm.rsaz.analysis.core.logging.Log;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator for this bundle. The static instance is set only between start and stop.
 */
public class CodeReviewPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codereview"; //$NON-NLS-1$
	private static CodeReviewPlugin plugin; 
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after super.start, so getDefault never returns an instance that has not finished
		// starting.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so callers get null rather than an instance that is stopping.
		plugin = null;
        super.stop(context);
	}
	
	/**
	 * Return the only instantiation
	 * @return CodeReviewPlugin
	 */
	public static CodeReviewPlugin getDefault()
	 {
        // Null before start and after stop.
        return plugin;
    }

    /**
     * Whether a display can be had: false where SWT cannot reach one, as in a headless run.
     *
     * @return true when Display.getDefault() gives a display
     */
    public static synchronized boolean hasDisplay() {
        // SWT reaches a display or not for the life of the JVM, so the first answer stands.
        if (display == null) {
            try {
                display = Display.getDefault() != null;
            } catch (SWTError | LinkageError e) {
                display = false;
            }
        }
        return display;
    }

    private static Boolean display;

    /**
     * Returns an image descriptor for the image file at the given
     * plug-in relative path
     *
     * @param path the path
     * @return the image descriptor
     */
    public static ImageDescriptor getImageDescriptor(String path) 
    {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }
    
    @Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		// Each entry of Images.imagelist is registered with its own path as the key.
		for (int i = 0; i < Images.imagelist.length; i++) {
			reg.put(Images.imagelist[i], createImageDescriptor(Images.imagelist[i]));
		}
	}
	
	/** 
	 * Create an image descriptor
	 * @param imageName
	 * @return ImageDescriptor
	 */
	public static ImageDescriptor createImageDescriptor(String imageName) {
		try {
			// The name is resolved against the bundle root, so imageName is a bundle-relative path
			// such as "icons/baseline_overlay.gif". The plug-in must be started here, or
			// getDefault is null.
			URL url = new URL(getDefault().getBundle().getEntry("/"), imageName); //$NON-NLS-1$
			return ImageDescriptor.createFromURL(url);
		} 
		catch (Exception ex) {
			Tracer.trace(CodeReviewPlugin.class, 1, ex.getLocalizedMessage(), ex);
			Log.severe(ex.getLocalizedMessage(), ex);
		}
		// Any failure returns the missing-image descriptor, never null.
		return ImageDescriptor.getMissingImageDescriptor();
	}
}
