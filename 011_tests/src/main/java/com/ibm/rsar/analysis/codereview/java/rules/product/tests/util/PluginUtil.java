package com.ibm.rsar.analysis.codereview.java.rules.product.tests.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Plugin;

public class PluginUtil
{
	/**
	 * Create a project holding a copy of the plugin's data folder
	 * 
	 * @param plugin - the plugin
	 * @param dataFolder - the data folder to copy into the project
	 * @return IProject - the project
	 * @throws FileNotFoundException, IOException, CoreException 
	 */
	public static IProject createProject(Plugin plugin, String dataFolder) throws FileNotFoundException, IOException, CoreException
	{
		IWorkspace iworkspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot iRoot = iworkspace.getRoot();

		// The project is named after the bundle plus the data folder, for example "bundle.id" and
		// "data" give "bundle.id.data".
		String projectName = plugin.getBundle().getSymbolicName();
		projectName = projectName + "." + dataFolder;
		IProject project = iRoot.getProject(projectName);
		IProjectDescription iProjectDescription = iworkspace.newProjectDescription(projectName);

		String projectPath = iRoot.getLocation().toString();

		projectPath = projectPath + File.separator + projectName;

		// The files are copied straight to disk before the project exists; the refresh further
		// down makes Eclipse pick them up.
		PluginUtil.copyPluginToWorkspace(plugin, projectPath, dataFolder);

		// If the project is still there from an earlier run it is reused rather than created
		// again.
		if (!project.exists())
			project.create(iProjectDescription, new NullProgressMonitor());
		
		project.open(new NullProgressMonitor());

		// Without this deep refresh, project.getFile would not see the files copied outside the
		// Eclipse API, and exists() would fail.
		iRoot.refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
		
		return project;
	}

	/**
	 * Copy the path plugin to workspace
	 * 
	 * @param plugin - the plugin
	 * @param projectPath - the project path
	 * @param dataFolder - the data folder will be copied
	 */
	public static void copyPluginToWorkspace(Plugin plugin, String projectPath, String dataFolder) throws IOException,
			FileNotFoundException
	{
		File newFile = new File(projectPath);
		// Only one level is created; the workspace root has to exist already.
		newFile.mkdir();
		// The search is recursive and matches every entry, including folder entries, whose paths
		// end in '/'.
		Enumeration dataFolderPath = plugin.getBundle().findEntries(dataFolder, "*", true); //$NON-NLS-1$

		while (dataFolderPath.hasMoreElements())
		{
			URL url = (URL) dataFolderPath.nextElement();
			String filepath = url.getFile();
			// This takes the first place the folder name appears; a bundle path that contains the
			// same text earlier would cut the path in the wrong place.
			int dataFolderPosition = filepath.indexOf(dataFolder);

			// For "/data/src/A.java" this leaves "/src/A.java", with the folder prefix removed.
			dataFolderPosition += dataFolder.length();

			// need to remove the /The_Data_Folder string from the path
			filepath = filepath.substring(dataFolderPosition);

			// The search starts at 1 to skip the leading '/', so each parent folder is made from
			// the outside in: "/src", then "/src/pkg".
			int indexPos = filepath.indexOf('/', 1);
			while (indexPos != -1)
			{
				File testFile = new File(projectPath + filepath.substring(0, indexPos));
				if (!testFile.exists())
				{
					new File(projectPath + filepath.substring(0, indexPos)).mkdir();
				}
				indexPos = filepath.indexOf('/', indexPos + 1);
			}

			// Folder entries end in '/' and only needed their directories made; only files get
			// copied.
			char lastChar = filepath.charAt(filepath.length() - 1);
			if (lastChar != '/')
			{
				PluginUtil.copyFile(projectPath, url, filepath);
			}
		}
	}

	/**
	 * Copy file to target folder
	 * 
	 * @param projectPath - the project path
	 * @param sourcefileUrl - The URL for source file
	 * @param targetfileName - Then target file name
	 */
	public static void copyFile(String projectPath, URL sourcefileUrl, String targetfileName) throws IOException,
			FileNotFoundException
	{
		InputStream is = null;
		OutputStream os = null;
		is = sourcefileUrl.openStream();
		os = new FileOutputStream(projectPath + targetfileName);
		// Reads are done in chunks; the buffer size does not limit how big a file can be.
		byte[] buffer = new byte[1232896];
		int len = 0;
		// Loops until read returns -1; a read of zero bytes just writes nothing.
		while ((len = is.read(buffer)) >= 0)
		{

			os.write(buffer, 0, len);
		}
		// The streams are only closed when no error happens, because there is no finally block.
		is.close();
		os.close();
	}
}
