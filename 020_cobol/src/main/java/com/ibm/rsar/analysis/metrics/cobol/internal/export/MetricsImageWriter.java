package com.ibm.rsar.analysis.metrics.cobol.internal.export;

import com.ibm.rsar.analysis.metrics.cobol.CobolMetricsPlugin;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;

/**
 * The helper class for writting images.
 */
public class MetricsImageWriter
{
   /**
    * constant copy right declaration
    */
   public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-T07, " //$NON-NLS-1$
      + "Copyright Example Corp. 2014 All rights reserved.  " //$NON-NLS-1$
      + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

   /**
    * Package Icon
    */
   public static final String PACKAGE_ICON_NAME = "package_obj.gif";//$NON-NLS-1$

   /**
    * Class icon
    */
   public static final String CLASS_ICON_NAME = "class_obj.gif";//$NON-NLS-1$

   /**
    * Interface icon
    */
   public static final String INTERFACE_ICON_NAME = "innerinterface_default_obj.gif";//$NON-NLS-1$

   /**
    * Public method icon
    */
   public static final String PUBLIC_METHOD_ICON_NAME = "methpub_obj.gif";//$NON-NLS-1$

   /**
    * Protected method icon
    */
   public static final String PROTECTED_METHOD_ICON_NAME = "methpro_obj.gif";//$NON-NLS-1$

   /**
    * Private method icon
    */
   public static final String PRIVATE_METHOD_ICON_NAME = "methpri_obj.gif";//$NON-NLS-1$

   /**
    * Folder where the images are written
    */
   public static final String IMAGE_FOLDER = File.separator + "icons"; //$NON-NLS-1$

   /**
    * The location of the object icons inside an Eclipse plug-in
    */
   public static final String ECLIPSE_IMAGE_FOLDER = "/icons/full/obj16/"; //$NON-NLS-1$

   /**
    * The value of the plugin id property of the Eclipse UI Plug-in
    */
   public static final String ECLIPSE_UI_PLUGIN_ID = "org.eclipse.ui"; //$NON-NLS-1$

   /**
    * The value of the plugin id property of the Eclipse IDE Plug-in
    */
   public static final String ECLIPSE_UI_IDE_PLUGIN_ID = "org.eclipse.ui.ide"; //$NON-NLS-1$

   /**
    * The plugin id property of the COBOL editor
    */
   public static final String COBOL_EDITOR_JFACE_PLUGIN_ID = "com.ibm.systemz.cobol.editor.jface"; //$NON-NLS-1$

   /**
    * icons directory in com.ibm.systemz.cobol.editor.jface
    */
   public static final String ICONS_FOLDER = "/icons/"; //$NON-NLS-1$

   /**
    * CBL Editor icon
    */
   public static final String FILE_ICON_NAME = "CBL_editor.gif";//$NON-NLS-1$

   /**
    * fldr_obj icon
    */
   public static final String FOLDER_ICON_NAME = "fldr_obj.gif";//$NON-NLS-1$

   /**
    * prj_obj icon
    */
   public static final String PROJECT_ICON_NAME = "prj_obj.gif";//$NON-NLS-1$

   /**
    * Problem Image path.
    */
   public static final String IMAGE_PROBLEM = "/icons/rulesevere_obj.gif";//$NON-NLS-1$

   /**
    * Warning Image path.
    */
   public static final String IMAGE_WARNING = "/icons/rulewarn_obj.gif";//$NON-NLS-1$

   /**
    * Recommendation Image path.
    */
   public static final String IMAGE_RECOMMENDATION = "/icons/rulercmdation_obj.gif";//$NON-NLS-1$

   /**
    * Construct an Image name from an Eclipse resource image name and write the image on the file system.
    * @param imageName Name of the image.
    * @return the path of the image relative to the state location, or an empty string on failure.
    */
   public static String writeEclipseImage(String imageName)
   {
      // The target is <state location>/icons/<imageName>.
      StringBuffer fileName = new StringBuffer(
         AnalysisCorePlugin.getDefault().getStateLocation().toOSString());
      fileName.append(MetricsImageWriter.IMAGE_FOLDER);
      File fDirectoryForImage = new File(fileName.toString());
      // The result of mkdir is ignored. It returns false when the folder already exists, and the
      // copy below then fails with an IOException if the folder is still missing.
      fDirectoryForImage.mkdir();
      fileName.append(File.separator);
      fileName.append(imageName);
      String strImageFile = (fileName.toString());

      File file = new File(strImageFile);
      // If the file does not exist, created one
      if (!file.exists())
      {
         InputStream in = null;
         FileOutputStream out = null;
         int read = 0;
         // The copy goes through a 32 KB buffer. read returns -1 only at end of stream, so a
         // 0-byte read just loops again.
         byte[] byBuf = new byte[32768];

         try
         {
            URL url;

            // Get the icon from the JDT UI plug-in
            url = AnalysisCorePlugin.getImageUrl("org.eclipse.jdt.ui", MetricsImageWriter.ECLIPSE_IMAGE_FOLDER //$NON-NLS-1$
               + imageName);

            url = FileLocator.resolve(url);
            in = url.openStream();

            out = new FileOutputStream(strImageFile);

            read = in.read(byBuf);

            while (read >= 0)
            {
               out.write(byBuf, 0, read);
               read = in.read(byBuf);
            }
         }
         catch (IOException ioexc)
         {
            // The finally block still runs after this return, so both streams get closed.
            return ""; //$NON-NLS-1$
         }
         finally
         {
            boolean bError = false;
            try
            {
               if (in != null)
               {
                  in.close();
               }
            }
            catch (Exception e1)
            {
               bError = true;
            }
            try
            {
               if (out != null)
               {
                  out.close();
               }
            }
            catch (Exception e1)
            {
               bError = true;
            }
            // A return in finally overrides the normal path. A close failure yields "" even when
            // every byte was copied, while the file stays on disk and is reused by later calls.
            if (bError)
            {
               return ""; //$NON-NLS-1$
            }
         }
      }
      // Relative to the state location, for example /icons/class_obj.gif on a system using "/".
      StringBuffer relativePath = new StringBuffer();
      relativePath.append(MetricsImageWriter.IMAGE_FOLDER);
      relativePath.append(File.separator);
      relativePath.append(imageName);
      return relativePath.toString();
   }

   /**
    * Write an image of the given plug-in on the file system.
    * @param pluginID Id of the plug-in holding the image.
    * @param imageFolder Folder of the image.
    * @param imageName Name of the image.
    * @return the name of the image, or an empty string on failure.
    */
   public static String writeImage(String pluginID, String imageFolder, String imageName)
   {
      String dirName = AnalysisCorePlugin.getDefault().getStateLocation().toOSString();
      StringBuffer fileName = new StringBuffer(dirName);
      fileName.append(MetricsImageWriter.IMAGE_FOLDER);
      File fDirectoryForImage = new File(fileName.toString());
      fDirectoryForImage.mkdir();
      //Generate Image File Name
      StringBuffer dirPath = new StringBuffer(dirName);
      // The file name is the state location followed directly by imageName, not by IMAGE_FOLDER.
      // imageName must therefore start with a separator and carry any subfolder.
      dirPath.append(imageName);

      String strImageFile = dirPath.toString();
      // If the file does not exist, created one
      File file = new File(strImageFile);
      if (!file.exists())
      {

         InputStream in = null;
         FileOutputStream out = null;
         int read = 0;
         byte[] byBuf = new byte[32768];

         try
         {
            URL url;

            // Get the icon from the given plug-in
            url = AnalysisCorePlugin.getImageUrl(pluginID, imageName);
            url = FileLocator.resolve(url);
            in = url.openStream();

            out = new FileOutputStream(strImageFile);

            read = in.read(byBuf);

            while (read >= 0)
            {
               out.write(byBuf, 0, read);
               read = in.read(byBuf);
            }
         }
         catch (IOException ioexc)
         {
            // The finally block below still closes the streams after this return.
            return ""; //$NON-NLS-1$
         }
         finally
         {
            boolean bError = false;
            try
            {
               if (in != null)
               {
                  in.close();
               }
            }
            catch (Exception e1)
            {
               bError = true;
            }
            try
            {
               if (out != null)
               {
                  out.close();
               }
            }
            catch (Exception e1)
            {
               bError = true;
            }
            // A close failure overrides the normal return and yields "".
            if (bError)
            {
               return ""; //$NON-NLS-1$
            }
         }
      }
      // Returns imageName unchanged, not a path built from the state location.
      return imageName;

   }

   /**
    * Construct an Image name from a plug-in image name and write the image on the file system.
    * @param imageName Name of the image.
    * @param pluginID Id of the plug-in holding the image.
    * @param imageFolder Folder of the image inside the plug-in.
    * @return the path of the image relative to the state location, or an empty string on failure.
    */
   public static String writeCOBOLMetricsImage(String imageName, String pluginID, String imageFolder)
   {
      StringBuffer fileName = new StringBuffer(
         AnalysisCorePlugin.getDefault().getStateLocation().toOSString());
      fileName.append(MetricsImageWriter.IMAGE_FOLDER);
      File fDirectoryForImage = new File(fileName.toString());
      fDirectoryForImage.mkdir();
      fileName.append(File.separator);
      fileName.append(imageName);
      String strImageFile = (fileName.toString());
      File file = new File(strImageFile);

      // If the file does not exist, created one
      if (!file.exists())
      {
         InputStream in = null;
         FileOutputStream out = null;
         int read = 0;
         byte[] byBuf = new byte[32768];

         try
         {
            URL url;

            // Get the icon from the given plug-in
            url = CobolMetricsPlugin.getImageUrl(pluginID, imageFolder + imageName);

            // resolve turns a bundle URL into one that openStream can read. Failures surface as
            // IOException and give "".
            url = FileLocator.resolve(url);
            in = url.openStream();

            out = new FileOutputStream(strImageFile);

            read = in.read(byBuf);

            while (read >= 0)
            {
               out.write(byBuf, 0, read);
               read = in.read(byBuf);
            }
         }
         catch (IOException ioexc)
         {
            return ""; //$NON-NLS-1$
         }
         finally
         {
            boolean bError = false;
            try
            {
               if (in != null)
               {
                  in.close();
               }
            }
            catch (Exception e1)
            {
               bError = true;
            }
            try
            {
               if (out != null)
               {
                  out.close();
               }
            }
            catch (Exception e1)
            {
               bError = true;
            }
            // As in the other writers, a close failure returns "" but leaves the written file in
            // place for reuse.
            if (bError)
            {
               return ""; //$NON-NLS-1$
            }
         }
      }
      // Same relative form as writeEclipseImage, so callers can treat both results alike.
      StringBuffer relativePath = new StringBuffer();
      relativePath.append(MetricsImageWriter.IMAGE_FOLDER);
      relativePath.append(File.separator);
      relativePath.append(imageName);
      return relativePath.toString();
   }
}
