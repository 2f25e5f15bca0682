package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;
import com.ibm.rsar.analysis.codereview.pl1.CodeReviewResource;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;

public class MetricsResource extends CodeReviewResource {
		private MetricsProvider provider;
		private IResource resource;
		
		public MetricsResource(MetricsProvider providerValue, IResource resourceValue, IProgressMonitor monitor) {
			// Passes no document and no filter, so the parse comes from the resource's current
			// contents.
			super (resourceValue, null, null, monitor, false);
			resource = resourceValue;
			provider = providerValue;
		}
		
		/**
		 * Constructor for use in the post-analysis compare mode (i.e. when the operator wants to see the results for the latest scan and then wants to compare
		 * against results from a previous scan).
		 * 
		 * @param resourceValue the IResource that this MetricsResource represents
		 * @param document a document which contains the source code of the previous version that the name of the compilation unit for the previous
		 * 			file is to be taken from.  This may be null in which case the name of the compilation unit is taken from the current version rather than the
		 * 			previous version.
		 * @param filter filter for the altered methods that will be offered to the user for comparison (may be null)
		 * @param monitor is a progress monitor that allows us to track the status of this on-going operation
		 * @param documentIsPreviousVersion is a flag to indicate if the document parameter contains the source code for the current version 
		 * 			(in which case the compilation unit to store with the current version must come from this document parameter) 
		 * 			OR the source code for the previous version (in which case the compilation unit to store with 
		 * 			the current version must be retrieved from the current version rather than the document parameter)
		 */
		public MetricsResource(IResource resourceValue, IDocument document, BaselineResultFilter filter, IProgressMonitor monitor, boolean documentIsPreviousVersion) {
			// This constructor does not set provider, so getProvider returns null for objects made
			// this way.
			super(resourceValue, document, filter, monitor, documentIsPreviousVersion);
			resource = resourceValue;
		}
		
		public IResource getIResource() {
			return resource;
		}
		
		public MetricsProvider getProvider() {
			return provider;
		}
}
