/*
 * Tells the static analysis framework which workspace files count as COBOL sources for code
 * review, and prunes the collected set afterwards. The framework calls getExtensions to get a
 * comma-separated extension filter. It is built from the COBOL content type registered with the
 * platform when one exists, otherwise from a fixed list. After collection, postCollectionFiltering
 * drops resources that live in remote-system temporary projects, but only when more than one
 * resource was gathered.
 */
package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.rsar.analysis.codereview.cobol.messages.Messages;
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

/**
 *  Cobol Data Collector plugin that is used by SA
 */
public class CobolResourceDataCollector extends AbstractArtifactDataCollector {

    @SuppressWarnings("nls")
    public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) "
	    + "Copyright Example Vendor 2011, 2012 All Rights Reserved. "
	    + "US Government Users Restricted Rights - Use, duplication or disclosure "
	    + "restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Identifier that CodeReviewProvider.getResourceDataCollectorId returns to link the provider
     * to this collector.
     */
    public static String DEFINED_ID = "com.ibm.rational.rsaz.cobol.analysis.provider.CobolResourceDataCollector";

    /**
     * Fallback extension filter used when the content type is not registered or declares no file
     * extensions.
     */
    private final static String COBOL_EXT="cob,cbl,COB,CBL,cob2,COB2";
    
    @Override
    protected String getExtensions() {
    	IContentTypeManager contentTypeManager= Platform.getContentTypeManager();
    	// A null content type means no COBOL language support is installed, so the fixed list is
    	// used instead.
    	IContentType fileContentType=contentTypeManager.getContentType("com.ibm.ftt.language.cobol.core.CobolLanguage");
    	if (fileContentType!=null) {
    		String[] completeExtensions=fileContentType.getFileSpecs(IContentType.FILE_EXTENSION_SPEC);
			if (completeExtensions.length>0) {
				// Each extension is emitted as declared and upper-cased; for example, specs
				// {"cbl", "cob"} yield "cbl,CBL,cob,COB". An extension already in upper case
				// appears twice, which is harmless for a filter.
				String extensions=completeExtensions[0]+","+completeExtensions[0].toUpperCase();
				for (int i=1;i<completeExtensions.length;i++) {
					extensions=extensions+","+completeExtensions[i];
					extensions=extensions+","+completeExtensions[i].toUpperCase();
				}
				return extensions;
			} else {
				return COBOL_EXT;
			}
		} else {
			return COBOL_EXT;
		}
    }

    @Override
    protected String getNatureID() {
        // A null nature ID places no project-nature restriction on which projects are scanned.
        return null;
    }

    
    @Override
    public String getLabel() {
        return Messages.AnalysisCobolArtifactCollector_label;
    }

    @Override
    protected void postCollectionFiltering(IProgressMonitor progressMonitor, ResourcesList resources) {
        // Matches are gathered first and removed after the loop, because removing while iterating
        // the list would break the iteration.
        List<IResource> toRemove = new ArrayList<IResource>();
        // Only when more than one resource was collected, drop those from RSE temporary projects
        if (resources.size() > 1) {
            for (IResource resource : resources) {
                IProject project = resource.getProject();
                try {
                    // A project whose nature cannot be read, for example because it is closed,
                    // throws CoreException; its resource is kept.
                    if (project.hasNature("org.eclipse.rse.ui.remoteSystemsTempNature")) { 
                        toRemove.add(resource);
                    }
                } catch (CoreException e) {
                    // ignore, keep the resource
                }
            }
        }
        // The list is empty when at most one resource was collected, so a single temporary-project
        // file is still analysed on its own.
        resources.removeAll(toRemove);
    }
    
}
