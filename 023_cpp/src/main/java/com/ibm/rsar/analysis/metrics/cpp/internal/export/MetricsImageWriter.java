package com.ibm.rsar.analysis.metrics.cpp.internal.export;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;

/**
 * Class to write the images to the file system to be used as part of the report
 * 
 */
public class MetricsImageWriter {

	/**
	 * Icon names for the images
	 */
	public static final String PACKAGE_ICON_NAME			= "namespace_obj.gif";
	public static final String CLASS_ICON_NAME				= "class_obj.gif";
	public static final String STRUCT_ICON_NAME				= "s_obj.gif";
	public static final String ENUM_ICON_NAME				= "enum_obj.gif";
	public static final String UNION_ICON_NAME				= "union_obj.gif";
	public static final String PUBLIC_METHOD_ICON_NAME		= "methpub_obj.gif";
	public static final String PROTECTED_METHOD_ICON_NAME	= "methpro_obj.gif";
	public static final String PRIVATE_METHOD_ICON_NAME		= "methpri_obj.gif";
	
	/**
	 * Image folder in the metadata area
	 */
	public static final String IMAGE_FOLDER = File.separator + "icons";

	/**
	 * Eclipse specific folder containing images
	 */
	public static final String ECLIPSE_IMAGE_FOLDER = "/icons/full/obj16/";
	
	/**
	 * Icon folder inside the plugin
	 */
	public static final String ICONS_FOLDER = "/icons/";
	
	/**
	 * Images for the report
	 */
	public static final String IMAGE_PROBLEM		= ICONS_FOLDER + "rulesevere_obj.gif";
	public static final String IMAGE_WARNING		= ICONS_FOLDER + "rulewarn_obj.gif";
	public static final String IMAGE_RECOMMENDATION	= ICONS_FOLDER + "rulercmdation_obj.gif";

	/**
	 * Write the image for a given rule to the file system
	 * 
	 * @param pluginId         - pluginID to get the icon
	 * @param imageName        - not used
	 * @param fullImagePath    - path of the image, relative to the state location
	 * @return the given image path, or an empty string if the image could not be resolved
	 */
	public static String writeImage(String pluginId, String imageName, String fullImagePath) {
		
		// Create the image directory if does not exist already
		String imagePath = AnalysisCorePlugin.getDefault().getStateLocation().toOSString();
		StringBuffer directoryName = new StringBuffer(imagePath);
		directoryName.append(IMAGE_FOLDER);
		File location = new File(directoryName.toString());
		// mkdir only creates the last level, so this succeeds only when the state location already
		// exists; its result is ignored, and an existing folder is not an error.
		location.mkdir();
		
		// Write the image to the directory
		StringBuffer imageFile = new StringBuffer(imagePath);
		// fullImagePath is appended as is, so it must start with a separator (for example
		// "/icons/x.gif") to land under the state location rather than being glued onto its last
		// name.
		imageFile.append(fullImagePath);
		imagePath = imageFile.toString();

		// check if the file exists already 
		location = new File(imagePath);
		// An image already written by an earlier report is reused and never refreshed, so a
		// changed source icon shows up only after the old file is deleted.
		if (!location.exists()) {
			try {
				// Only an IOException from resolving the URL yields an empty string; a failed copy
				// is logged inside the private writeImage and the path is still returned.
				URL url = FileLocator.resolve(AnalysisCorePlugin.getImageUrl(pluginId,fullImagePath));
				// Save the file only if the path of the image is found
				writeImage(url, imagePath);
			} catch (IOException e) {
				return ""; //$NON-NLS-1$
			}
		}
		
		return fullImagePath;
	}
	
	
	/**
	 * Write the image for a given rule to the file system
	 * 
	 * @param pluginId         - not used
	 * @param imageName        - not used
	 * @param fullImagePath    - path of the image, relative to the state location
	 * @param image            - image to be written to the file system as GIF
	 * @return the given image path
	 */
	public static String writeImage(String pluginId, String imageName, String fullImagePath, Image image) {
		
		// Create the image directory if does not exist already
		String imagePath = AnalysisCorePlugin.getDefault().getStateLocation().toOSString();
		StringBuffer directoryName = new StringBuffer(imagePath);
		directoryName.append(IMAGE_FOLDER);
		File location = new File(directoryName.toString());
		location.mkdir();
		
		// Write the image to the directory
		StringBuffer imageFile = new StringBuffer(imagePath);
		imageFile.append(fullImagePath);
		imagePath = imageFile.toString();
		
		// With a null image nothing is written, yet the path is still returned, so callers cannot
		// tell a missing file from a written one.
		if (image != null)
		{
			ImageLoader loader = new ImageLoader();
			loader.data = new ImageData[]{image.getImageData()};
			// The first frame of the image is saved as GIF, and any file already at that path is
			// overwritten.
			loader.save(imagePath, SWT.IMAGE_GIF);
		}
		
		return fullImagePath;
		
	}
	
	 /**
     * Attempt to copy an image file from source to dest.
     * 
     * @param source url of the image to copy
     * @param destFolder path of the dest folder
     * @param imagePath full destination path of the image
     * @return the destination path of the image or an empty string if the image could not be written
     */
    public static String copyImage(URL source, String destFolder, String imagePath) {

        boolean success = true;
        
        File file = new File(imagePath);

        // If the file does not exist, try to fetch it
        if (!file.exists())
        {
            File location = new File(destFolder);
            // mkdirs creates every missing parent, unlike mkdir in the writeImage methods, so
            // destFolder may be nested at any depth.
            location.mkdirs();					

            // The copy is attempted only when the destination is missing, so an existing file
            // always counts as success.
            success &= writeImage(source, imagePath);
        }
        
        if (success)
        {
            return imagePath;
        }
        else
        {
        	return "";
        }
    }
    
    /**
     * Write the image specified by the url to the given path
     * @param source - where the images is
     * @param dest - the destination of the image in the filesystem
     * @return false if reading or writing the image failed
     */
    private static boolean writeImage(URL source, String dest) {
		FileOutputStream os = null;
		InputStream is = null;

		boolean success = true;
		
		try {
			is = source.openStream();
			// FileOutputStream truncates an existing file, so a failure midway can leave a partial
			// image at dest.
			os = new FileOutputStream(dest);

			// The 32768-byte buffer is just a chunk size; a read of 0 bytes keeps looping, and
			// only -1 ends the copy.
			final byte[] b = new byte[32768];
			int r = is.read(b);
			while (r >= 0) {
				os.write(b, 0, r);
				r = is.read(b);
			}

		} catch (IOException e) {
			Log.severe(e.getLocalizedMessage(), e);
			success = false;
		} finally {
			// Each stream is closed in its own try so that a failure closing the input still lets
			// the output be closed; close errors are dropped because the copy result is already
			// known.
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
			}
			try {
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
			}
		}
    	
		return success;
    }

}
