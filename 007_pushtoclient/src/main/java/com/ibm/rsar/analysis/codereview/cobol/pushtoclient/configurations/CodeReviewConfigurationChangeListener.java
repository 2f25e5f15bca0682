/*
 * Reacts to a configuration file change by reading the first resource traversal of the changed
 * file's contents. Each IFile in it is handed by its file-system path to
 * CodeReviewConfigurationFile.deserializeConfiguration, which reads the serialized attributes map
 * and saves it as a launch configuration.
 */
package com.ibm.rsar.analysis.codereview.cobol.pushtoclient.configurations;

import com.ibm.ftt.configurations.events.IConfigurationChangeEvent;
import com.ibm.ftt.configurations.events.IConfigurationChangeListener;
import com.ibm.ftt.configurations.extensionpoints.IConfigurationFile;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.mapping.ResourceTraversal;

public class CodeReviewConfigurationChangeListener implements
		IConfigurationChangeListener {

	public static final String copyright = 
			"Licensed Materials - Property of Acme Software 5724-T07(C) Copyright Acme Software 2011 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Acme Software." ;
	
	public CodeReviewConfigurationChangeListener()
	{
	}

	/* (non-Javadoc)
	 * @see com.ibm.ftt.configurations.events.IConfigurationChangeListener#configurationChanged(com.ibm.ftt.configurations.events.IConfigurationChangeEvent)
	 */
	public void configurationChanged(IConfigurationChangeEvent event) {

		IConfigurationFile cf = event.getFile();

		ResourceTraversal[] traversals = cf.getContents();
		// An empty traversal array means nothing is loaded, and any traversal after the first is
		// ignored.
		if (traversals.length > 0) {
			IResource[] resources = traversals[0].getResources();
			for (IResource resource : resources) {

				// Folders and other non-file resources are skipped.
				if (resource instanceof IFile) {
					IFile file = (IFile) resource;
					
					// Deserialization catches and logs its own failures, so one bad file does not
					// stop the rest of the loop.
					loadConfiguration(file);
				}
			}
		}
	}

	/**
	 * Passes the file system location to deserializeConfiguration, which opens it with
	 * FileInputStream.
	 */
	public static void loadConfiguration(IFile file) {

		String src = file.getLocation().toOSString();
		 
		// The returned launch configuration is discarded; its name comes from the file name
		// without extension, so ".../Rules.launch" yields "Rules".
		CodeReviewConfigurationFile.deserializeConfiguration(src);
	}
}
