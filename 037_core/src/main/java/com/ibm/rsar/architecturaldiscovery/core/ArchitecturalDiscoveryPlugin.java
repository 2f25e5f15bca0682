package com.ibm.rsar.architecturaldiscovery.core;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator that owns the shared icon cache and clears cached diagram images from the state
 * location on start and stop.
 */
public class ArchitecturalDiscoveryPlugin extends AbstractUIPlugin {

    // @formatter:off
    private static final String VERSION = "7.1.000"; //$NON-NLS-1$
    private static final String FEATURE = "com.ibm.rsar.analysis.architecturaldiscovery_feature"; //$NON-NLS-1$
    // @formatter:on

    public final static String DEPENDENCIES_VAR = "DEPENDENCIES"; //$NON-NLS-1$
    public final static String DEPENDENTS_VAR = "DEPENDENTS"; //$NON-NLS-1$

    private static ArchitecturalDiscoveryPlugin plugin = null;
    /**
     * Keyed by the external form of the bundle URL, so one Image exists per resource; entries are
     * never disposed here.
     */
    private static Hashtable<String, Image> iconCache = null;
    private static Image unknownImage = null;

    // Constants
    public static final String IMAGE_NAME = "image"; //$NON-NLS-1$
    public static final String IMAGE_EXT = ".jpg"; //$NON-NLS-1$
    /**
     * Begins with the platform separator so it can be appended directly to a folder path without
     * adding one.
     */
    public static final String IMAGE_FOLDER = new StringBuilder(File.separator).append("images").toString(); //$NON-NLS-1$

    public ArchitecturalDiscoveryPlugin() {
        super();
        // The static fields are set here, so getDefault, getImage and getImageDescriptor fail
        // before the activator is constructed.
        plugin = this;
        iconCache = new Hashtable<String, Image>();
    }

    public static ArchitecturalDiscoveryPlugin getDefault() {
        return plugin;
    }

    public static String getPluginId() {
        // Returns the symbolic name of the core analysis bundle rather than this bundle; this
        // throws if that bundle is not installed.
        return Platform.getBundle("com.ibm.rsaz.analysis.core").getSymbolicName(); //$NON-NLS-1$
    }

    @Override
    public void start(BundleContext context) throws CoreException, Exception {
        super.start(context);
        // Images written in an earlier session are removed so stale diagrams are not shown.
        cleanTheMetaDataFolder();
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        cleanTheMetaDataFolder();
        super.stop(context);
    }

    /**
     * Deletes only files ending in IMAGE_EXT directly inside the metadata image folder; subfolders
     * and other files stay, and failed deletes are ignored.
     */
    private void cleanTheMetaDataFolder() {
        // Clean the cached images folder
        String imageFolder = getMetaDataImageFolder();
        File folder = new File(imageFolder);
        if (folder.exists()) {
            File[] files = folder.listFiles(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String name) {
                    if (name.endsWith(IMAGE_EXT)) {
                        return true;
                    }
                    return false;
                }
            });

            // listFiles returns null if the path exists but is not a readable directory.
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }

            return;
        }
    }

    /**
     * Returns the path of the image folder inside the plugin state location
     * 
     * @return the path of the image folder inside the plugin state location
     */
    private String getMetaDataImageFolder() {
        // Example: a state location of /ws/.metadata/plugin on Unix gives
        // /ws/.metadata/plugin/images.
        StringBuilder folderStringBuilder = new StringBuilder(getStateLocation().toOSString());
        folderStringBuilder.append(IMAGE_FOLDER);
        return folderStringBuilder.toString();
    }

    /**
     * Returns the full path of the class image folder
     * 
     * @param history
     * @return the full path of the class image folder
     */
    public String getImageFolder(AnalysisHistory history) {
        /*
         * Use the export directory of the history if one is set, otherwise
         * use the metadata location
         */
        Map<String, Object> historyAtributes = history.getProviderPropertyHash();
        String folderStr = ""; //$NON-NLS-1$
        // Only an export directory gets a per-history subfolder; the state location is shared by
        // every history.
        boolean useHistoryID = true;
        String folder = (String) historyAtributes.get("exportdirectory"); //$NON-NLS-1$
        if (folder == null || folder.length() == 0) {
            // No location selected, use the metadata plugin location
            useHistoryID = false;
            folder = getStateLocation().toOSString();
        }

        StringBuilder folderStringBuilder = new StringBuilder(folder);
        if (useHistoryID) {
            // Avoids a doubled separator when the export directory already ends with one.
            if (!folder.endsWith(File.separator)) {
                folderStringBuilder.append(File.separator);
            }

            // Example: exportdirectory /out and history id 42 give /out/42/images on Unix.
            folderStringBuilder.append(history.getHistoryId());
        }

        folderStringBuilder.append(IMAGE_FOLDER);
        folderStr = folderStringBuilder.toString();
        return folderStr;
    }

    public static float convert(double d) {
        // Narrowing to float loses precision and turns values beyond float range into infinity.
        return Double.valueOf(d).floatValue();
    }

    public static int convert(long l) {
        // Narrowing keeps only the low 32 bits, so values outside the int range wrap around.
        return Long.valueOf(l).intValue();
    }

    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(plugin.getBundle().getSymbolicName(), path);
    }

    /**
     * Returns an image from the image cache, loading it if not yet cached.
     * 
     * @param filename
     *            the filename of the image to be found
     * @return the requested image
     */
    public static Image getImage(String filename) {

        // A null URL means the path is not inside this bundle; the shared warning image is
        // returned instead.
        URL url = FileLocator.find(plugin.getBundle(), new Path(filename), null);
        if (url != null) {
            String imageUrlStr = url.toExternalForm();
            Image img = iconCache.get(imageUrlStr);
            if (img == null) {
                img = ImageDescriptor.createFromURL(url).createImage();
                iconCache.put(imageUrlStr, img);
            }
            return img;
        }
        // file not found
        if (unknownImage == null) {
            // Created lazily once and reused for every missing file.
            unknownImage = ImageDescriptor.createFromFile(ISharedImages.class, "IMG_OBJS_WARN_TSK").createImage(); //$NON-NLS-1$
        }
        return unknownImage;
    }

}
