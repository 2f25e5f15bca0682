package com.ibm.rsar.analysis.codereview.cobol.pushtoclient.configurations;

import com.ibm.ftt.common.logging.LogUtil;
import com.ibm.ftt.configurations.cache.ConfigurationCacheManager;
import com.ibm.ftt.configurations.core.ConfigurationUtils;
import com.ibm.ftt.configurations.core.ConfigurationsCoreResources;
import com.ibm.ftt.configurations.core.IConfigurationConstants;
import com.ibm.ftt.configurations.export.wizards.ExportWizard;
import com.ibm.ftt.configurations.extensionpoints.ConfigurationClassRegistry;
import com.ibm.ftt.configurations.extensionpoints.IConfigurationStore;
import com.ibm.ftt.configurations.file.ConfigurationFile;
import com.ibm.ftt.configurations.store.keymapping.KeyMappingConfigurationFile;
import com.ibm.ftt.configurations.store.keymapping.KeyMappingElement;
import com.ibm.ftt.pushtoclient.properties.PushtoclientPropertiesProvider;
import com.ibm.rsar.analysis.codereview.cobol.messages.Messages;
import com.ibm.rsar.analysis.codereview.cobol.pushtoclient.ui.ConfigSelectDialog;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.services.clientserver.messages.SystemMessageException;
import org.eclipse.swt.widgets.Display;

/**
 * Special configuration file handler for code review configuration
 */
@SuppressWarnings("restriction")
public class CodeReviewConfigurationFile extends ConfigurationFile {

	public static final String copyright = 
			"Licensed Materials - Property of Acme Software 5724-T07(C) Copyright Acme Software 2011 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Acme Software." ;

	public static final String CODE_REVIEW_CONFIG_FILE_ID = "com.ibm.rsar.analysis.codereview.cobol.pushtoclient.configurations.CodeReviewConfigurationFile";
	/**
	 * Launch configuration type id that export filters on and that import creates new
	 * configurations under.
	 */
	public static final String RSAR_CONFIG_ID = "com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType";
	
	/** Classes that may appear in a serialized launch configuration attributes map */
	private static final Set<String> ATTRIBUTE_CLASSES = new HashSet<String>(Arrays.asList(
			"java.lang.String", //$NON-NLS-1$
			"java.lang.Number", //$NON-NLS-1$
			"java.lang.Integer", //$NON-NLS-1$
			"java.lang.Boolean", //$NON-NLS-1$
			"java.util.HashMap", //$NON-NLS-1$
			"java.util.LinkedHashMap", //$NON-NLS-1$
			"java.util.TreeMap", //$NON-NLS-1$
			"java.util.Hashtable", //$NON-NLS-1$
			"java.util.ArrayList", //$NON-NLS-1$
			"java.util.LinkedList", //$NON-NLS-1$
			"java.util.HashSet", //$NON-NLS-1$
			"java.util.LinkedHashSet", //$NON-NLS-1$
			"java.util.TreeSet")); //$NON-NLS-1$
	
	/**
	 * Initialize the project resources needed for exports and imports
	 * 
	 */
	public static void initialize()
	{
		// Creates global/<config file id> under the cache project; mkdir does not create missing
		// parents, so the global folder is made first.
		File projectFolder = ConfigurationCacheManager.getProject().getLocation().toFile();

		File globalFolder = new File(projectFolder,"global"); //$NON-NLS-1$
		if (!globalFolder.exists())
			globalFolder.mkdir();
		
		File configFolder = new File(globalFolder,CodeReviewConfigurationFile.CODE_REVIEW_CONFIG_FILE_ID);
		if (!configFolder.exists())
			configFolder.mkdir();	
	}
	
	
	/**
	 * Exports configuration based on this file's groupId
	 */
	public void export() {
		// Uses this file's own group id to find the key mapping on the remote system.
		export(getGroupId());
	}
	
	public void export(String remoteGroupId) {
	
		//Initialize the project resources needed for exports and imports		
		initialize();
		
		ILaunchConfigurationType configurationType = null;
		
		ILaunchConfigurationType[] launchConfigurationTypes = null;
		launchConfigurationTypes = DebugPlugin
				.getDefault()
				.getLaunchManager()
				.getLaunchConfigurationTypes();
		
		for(ILaunchConfigurationType t:launchConfigurationTypes)
		{
			if(t.getIdentifier().equals(RSAR_CONFIG_ID))
			{
				configurationType = t;
				break;
			}
		}
		
		// If the analysis launch type is not installed, nothing is exported and nothing is shown.
		if(configurationType == null)
		{
			return;
		}
		
		try {			
						
			ILaunchConfiguration[] configurationList = DebugPlugin
			.getDefault()
			.getLaunchManager()
			.getLaunchConfigurations(configurationType);
			
			//Show the selection window and get the selection
			ConfigSelectDialog configSelectDialog = new ConfigSelectDialog(Display.getCurrent().getActiveShell(), configurationList);
			configSelectDialog.open();
			
			// A null result means the dialog was cancelled; an empty array goes on to the length
			// check below.
			Object[] o = (Object[]) configSelectDialog.getResult();
			//No result when the dialog was cancelled
			if(o == null)
			{
				return;
			}
			ILaunchConfiguration[] selectedConfigs = new ILaunchConfiguration[o.length];
			

			for(int i = 0; i < o.length; i++)
			{
				selectedConfigs[i] = (ILaunchConfiguration)o[i];
			}
			
			//Names of the serialized config files that will be uploaded
			List<String> fileNamesList = new ArrayList<String>();

			//Serialize each selected config into the local cache
			for(ILaunchConfiguration config:selectedConfigs)
			{
				String name = config.getName();
				String workspaceRoot = ResourcesPlugin.getWorkspace().getRoot().getLocation().toOSString();
				
				//Location of the configuration file
				String fileName = 
					workspaceRoot + File.separator +
					".metadata" + File.separator +
					".plugins" + File.separator +
					"org.eclipse.debug.core" + File.separator +
					".launches" + File.separator +
					name  +
					".launch";
				
				//Location of the storage for these config files
				String destinationName = 
					getLocalPath() + File.separator +
					name +
					".launch";

				// One failed write stops the whole export, and files already written stay in the
				// local cache but are not uploaded.
				if(!serializeConfiguration(config, destinationName))
				{
					return;
				}
				
				fileNamesList.add(name + ".launch");
				System.out.println(fileName);
			}
			
			// Refreshes only the project resource itself (depth zero), not the files written
			// beneath it.
			ConfigurationCacheManager.getProject().refreshLocal(IResource.DEPTH_ZERO, null);	
			
			// This check comes before the join below, which reads fileNames[0] and would fail on
			// an empty selection.
			if(selectedConfigs.length == 0)
			{
				return;
			}
			
			//Put the new list of config file names into a string array (required because the uploader that will be used expects it)
			String[] fileNames = fileNamesList.toArray(new String[fileNamesList.size()]);
			
			final ISubSystem subSystem = getSubSystem();
			final String systemName = subSystem.getHostAliasName();
			final ConfigurationClassRegistry configRegistry = ConfigurationClassRegistry.getConfigurationClassRegistry();
			final IConfigurationStore configStore = configRegistry.getStore(ConfigurationUtils.getStoreId(CODE_REVIEW_CONFIG_FILE_ID,systemName), subSystem);
			// Cast assumes the key mapping id always resolves to a KeyMappingConfigurationFile;
			// the element's container path and encoding decide where and how files are uploaded.
			final KeyMappingConfigurationFile keyMappingConfigFile = (KeyMappingConfigurationFile)configRegistry.findConfigurationFile("com.ibm.ftt.configurations.keymapping", remoteGroupId, systemName);		
			final KeyMappingElement element = keyMappingConfigFile.getKeyMappingElement(CODE_REVIEW_CONFIG_FILE_ID);

			try {
				
				configStore.uploadMultiple(getLocalPath(), element.getContainerPath(), fileNames, element.getEncoding());
				
				//Create string to apply permissions to
			    String files = fileNames[0];	
			    // Joins the names with ';' for setFilePermission, for example "a.launch;b.launch".
			    for (int i=1; i < fileNames.length; i++)
			    {
			    	files = files + ";" + fileNames[i]; //$NON-NLS-1$
			    }
			    
			    configStore.setFilePermission(element.getContainerPath(), files, PushtoclientPropertiesProvider.getPushtoclientProperties(subSystem).getFilePermission());
							
			} catch (SystemMessageException e) {
				// Upload or permission failures are logged, shown to the user, and end the export.
				LogUtil.log(4, "Exception in uploadMultiple", "com.ibm.ftt.configurations.core", e); //$NON-NLS-1$ //$NON-NLS-2$
				ExportWizard.displayMessage(ConfigurationsCoreResources.ExportConfigurationFile, ConfigurationsCoreResources.Message_ExportWriteError + " " + element.getContainerPath(), IConfigurationConstants.MessageType.Error); //$NON-NLS-1$	
				return;
			}
			
		} catch (CoreException ce) {
			Log.severe(Messages.bind(Messages.configuration_exportError, ce.getMessage()));	
		}
		
	}
	
	/**
	 * Serializes a configuration to a destination file
	 * 
	 * @param config Configuration to save
	 * @param dst Destination string
	 * 
	 * @return Successful completion
	 */
	public static boolean serializeConfiguration(ILaunchConfiguration config, String dst)
	{
		try
		{			
			//Delete the existing file (it will get re-created if need be)
			File f = new File(dst);
			// Any existing file is deleted so each export writes fresh content.
			if(f.exists())
			{
				f.delete();
			}
			
			//Remove the filename, get the directory
			String dir = dst.substring(0, dst.lastIndexOf(File.separator) + 1);
			
			//Make the directory
			if(dir.length() > 0)
			{
				File dstDir = new File(dir);
				// Only the last directory level is created; a missing parent makes the stream open
				// fail, which is caught and returns false.
				dstDir.mkdir();
			}
			
			//Create a new, clean file
			f.createNewFile();
			
			FileOutputStream fos = new FileOutputStream(dst);
			ObjectOutputStream oos = new ObjectOutputStream(fos);			
			
			/*
			 * All of the data in the configuration file is stored in an attributes map,
			 * which is written out directly.
			 */
			Map map = config.getAttributes();
			// Writes the attributes map alone, not the configuration; the name comes back from the
			// file name on import.
			oos.writeObject(map);
			
			// If writeObject throws, the stream is not closed.
			oos.close();
		}
		catch (Exception e)
		{
			Log.severe(Messages.bind(Messages.configuration_exportError, e.getMessage()));	
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Loads a serialized configuration file and saves it as a launch configuration
	 * 
	 * @param src Source file
	 * 
	 * @return The saved configuration, or null on failure
	 */
	public static ILaunchConfiguration deserializeConfiguration(String src)
	{
		ILaunchConfigurationWorkingCopy config = null;
		
		try
		{	
			FileInputStream fis = new FileInputStream(src);
			ObjectInputStream ois = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Checks each class in the stream against the allow list before it is loaded.
					if (!ATTRIBUTE_CLASSES.contains(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "Unexpected class in configuration file"); //$NON-NLS-1$
					}
					return super.resolveClass(desc);
				}
			};
			
			/*
			 * All of the data in the configuration file is stored in an attributes map,
			 * which is read back directly.
			 */
			final Map attributes = (Map) ois.readObject();
			
			ois.close();
			
			ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
			ILaunchConfigurationType type = manager.getLaunchConfigurationType(RSAR_CONFIG_ID);
			
			//Get the name of the config, which will be the file name minus the .launch extension
			String configName = src.substring(src.lastIndexOf(File.separator)+1, src.lastIndexOf("."));
			// A null container makes a local launch configuration; doSave writes it and returns
			// the saved copy.
			config = type.newInstance(null,configName);
			config.setAttributes(attributes);
			return config.doSave();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Log.severe(Messages.bind(Messages.configuration_refreshError, e.getMessage()));	
			return null;
		}
	}
	
	/**
	 * This method simply copies a file from the source location to the destination location.
	 * 
	 * @param src Source location
	 * @param dst Destination location
	 * 
	 * @return Operation success
	 */
	public static boolean copyFile(String src, String dst)
	{
		try {
			File srcFile = new File(src);
			File dstFile = new File(dst);
			
			// The source file is left read-only after the copy as well.
			srcFile.setReadOnly();
			
			System.out.println(srcFile + "-->" + dstFile);
			
			// An existing destination is reused, and FileOutputStream truncates it before the
			// copy.
			if(!dstFile.exists())
			{
				//Remove the filename, get the directory
				String dir = dst.substring(0, dst.lastIndexOf(File.separator) + 1);
				
				//No need to create a directory if the directory is the working directory
				if(dir.length() > 0)
				{
					//Make the directory
					File dstDir = new File(dir);
					dstDir.mkdir();
				}
			
				//Create a new, clean file
				dstFile.createNewFile();
			}
			
			FileChannel source = null;
		    FileChannel destination = null;
		    try {
		        source = new FileInputStream(srcFile).getChannel();
		        destination = new FileOutputStream(dstFile).getChannel();
		        // A single transferFrom call is trusted to copy the full size of the source.
		        destination.transferFrom(source, 0, source.size());
		    }
		    catch (Exception e)
		    {
		    	Log.severe(Messages.bind(Messages.configuration_transferError, new Object[]{src, dst, e.getMessage()}));
		    	return false;
		    }
		    finally {
		        if(source != null) {
		            source.close();
		        }
		        if(destination != null) {
		            destination.close();
		        }
		        
		        // Returning from finally replaces any outcome from the try block, including a
		        // thrown IOException.
		        if((source == null) || (destination == null))
		        {
		        	return false;
		        }		        
		    }
		}
		catch (IOException ioe)
		{
			Log.severe(Messages.bind(Messages.configuration_copyError, ioe.getMessage()));
			return false;
		}
		
		return true;
	}
}
