/*
 * Supplies the PL/I file collector for analysis: the extensions it collects, its label, and a pass
 * that drops files from temporary remote-system projects. Extensions come from the PL/I content
 * type when it is registered, each paired with its upper-case form, otherwise from a fixed list.
 */
package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.rsar.analysis.codereview.pl1.messages.Messages;
import com.ibm.rsaz.analysis.core.dataCollectors.AbstractArtifactDataCollector;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.core.runtime.content.IContentTypeManager;

public class Pl1ResourceDataCollector extends AbstractArtifactDataCollector {

	public static final String copyright = "Licensed Materials - Property of Example Corp " + "5724-T07(C) "
			+ "Copyright Example Corp. 2011, 2012 All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule " + "Contract with Example Corp.";

	public static String DEFINED_ID = "com.ibm.rational.rsaz.pl1.analysis.provider.Pl1ResourceDataCollector";
	/**
	 * Fallback used when the content type is missing or declares no extensions.
	 */
	private static final String PL1_EXT = "pli,PLI,pl1,PL1"; //$NON-NLS-1$
	
	protected String getExtensions() {
		IContentTypeManager contentTypeManager = Platform.getContentTypeManager();
		IContentType fileContentType = contentTypeManager.getContentType("com.ibm.ftt.language.pli.core.PLiLanguage");
		if(fileContentType != null) {

			String[] completeExtensions = fileContentType.getFileSpecs(IContentType.FILE_EXTENSION_SPEC);
			if (completeExtensions.length > 0) {
				// Lower and upper forms are joined by commas: specs "pli" and "pl1" give
				// "pli,PLI,pl1,PL1".
				String extensions = completeExtensions[0] + "," + completeExtensions[0].toUpperCase();
				for (int i = 1; i < completeExtensions.length; i++) {
					extensions += "," + completeExtensions[i];
					extensions += "," + completeExtensions[i].toUpperCase();
				}
				return extensions;
			} else {
				return PL1_EXT;
			}
		} else {
			return PL1_EXT;
		}
	}

	protected String getNatureID() {
		return null;
	}

	public String getLabel() {
		return Messages.AnalysisPl1ArtifactCollector_label;
	}

	protected void postCollectionFiltering(IProgressMonitor progressMonitor, ResourcesList resources) {
		List<IResource> toRemove = new ArrayList<IResource>();
		// Filtering runs only when more than one resource was collected, so a single resource is
		// kept even in a temporary project.
		if (resources.size() > 1) {
			for (IResource resource : resources) {
				IProject project = resource.getProject();
				try {
					if (project.hasNature("org.eclipse.rse.ui.remoteSystemsTempNature")) { //$NON-NLS-1$
						toRemove.add(resource);
					}
				} catch (CoreException e) {
				}
			}
		}
		resources.removeAll(toRemove);
		return;
	}
}
