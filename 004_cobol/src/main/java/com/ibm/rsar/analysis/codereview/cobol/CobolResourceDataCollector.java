/*
 * Gathers COBOL source resources for analysis. The extensions to match come from the registered
 * COBOL content type when there is one, and from a fixed list otherwise. After collection it drops
 * resources from logical file system connections and, when several were collected, those in
 * temporary remote-system projects. No nature filter is given.
 */
package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.rsar.analysis.codereview.cobol.messages.Messages;
import com.ibm.rsaz.analysis.core.dataCollectors.AbstractArtifactDataCollector;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.core.runtime.content.IContentTypeManager;

/**
 * Data collector which extends {@link AbstractArtifactDataCollector}
 * 
 * @see AbstractArtifactDataCollector
 */
public class CobolResourceDataCollector extends AbstractArtifactDataCollector {
	
	
	public static final String copyright =
		"Licensed Materials - Property of Acme " + 
		"5724-T07(C) Copyright Acme Corp. 2011, 2012 " + 
		"All Rights Reserved. " + "" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure " + 
		"restricted by GSA ADP Schedule Contract with Acme Corp.";

	
	/**
	 * The provider returns this value as its data collector id, so the two stay linked.
	 */
	public static String DEFINED_ID = "com.ibm.rational.rsaz.cobol.analysis.provider.CobolResourceDataCollector";
	private static final String COBOL_EXT = "cob,cbl,COB,CBL,cob2,COB2";
	
	@Override
	protected String getExtensions() {
		IContentTypeManager contentTypeManager = Platform.getContentTypeManager();
		IContentType fileContentType = contentTypeManager.getContentType("com.ibm.ftt.language.cobol.core.CobolLanguage");
		if (fileContentType != null) {		    	
	    	String[] completeExtensions = fileContentType.getFileSpecs(IContentType.FILE_EXTENSION_SPEC);
	    	if(completeExtensions.length > 0){
	    		// Each registered spec is added in its declared form and in upper case, so the
	    		// specs "cbl" and "cob" give "cbl,CBL,cob,COB"; a spec that is already upper case
	    		// appears twice.
	    		String extensions = completeExtensions[0] + ",";
	    		extensions += completeExtensions[0].toUpperCase();
	    		for (int i=1;i<completeExtensions.length;i++){
	    			extensions += "," + completeExtensions[i];
	    			extensions += "," + completeExtensions[i].toUpperCase();
	    		}
	    		return extensions;
	    	}
		}		
    	// Reached when the content type is not registered or declares no extensions.
    	return COBOL_EXT;
	}
	
	protected String getNatureID() {
		return null;
	}

	@Override
	public String getLabel() {
		return Messages.AnalysisCobolArtifactCollector_label;
	}
	
	@Override
	protected void postCollectionFiltering(IProgressMonitor progressMonitor, ResourcesList resources) {
		List<IResource> toRemove = new ArrayList<IResource>();
		
		// Remove additional collected resources that are automatically added
		// for LFS connections
		for (IResource resource : resources) {
			if (isLogicalFSResource(resource)) {
				toRemove.add(resource);
			}
		}
		// Remove temporary resources (from backend) added to workbench (if more than one project)
		if (resources.size()>1) {
			for (IResource resource : resources) {
				IProject project = resource.getProject();
				try {
					// hasNature throws CoreException for a missing or closed project; the
					// exception is swallowed and the resource is kept.
					if (project.hasNature("org.eclipse.rse.ui.remoteSystemsTempNature")) {
						toRemove.add(resource);
					}
				} catch (CoreException e) {
				}
			}
		}
		
		// Removal waits until here so the list is not changed while it is being iterated; a
		// resource matched by both checks is simply listed twice.
		resources.removeAll(toRemove);
	}

	private static boolean isLogicalFSResource(IResource resource) {
		URI uri = resource.getLocationURI();
		// A resource without a location URI never counts. Otherwise it counts by its URI scheme,
		// or by being a linked resource whose parent path contains a fixed folder name.
		if (uri!=null) {		
			if ("ftt.projects".equalsIgnoreCase(uri.getScheme())) { //$NON-NLS-1$
				return true;
			} else {
				// decide on basis of the parent path and linked state
				if (resource.getParent()
						.getFullPath().toString().contains("remote_files") //$NON-NLS-1$
						&& resource.isLinked()) {
					return true;
				}
			}
		}
		return false;
	}
}
