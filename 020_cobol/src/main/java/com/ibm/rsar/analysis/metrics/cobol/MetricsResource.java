package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;
import com.ibm.rsar.analysis.codereview.cobol.CodeReviewResource;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;

/**
 * Wrapper for IResource so that it can be passed down to the DataCollectors
 */
public class MetricsResource extends CodeReviewResource
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-T07, Copyright Example Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
    private MetricsProvider provider;
    private IResource resource;
 
    /**
     * Constructor.
     * @param providerValue the provider 
     * @param resourceValue the resource
     * @param monitor progress monitor
     */
    public MetricsResource(MetricsProvider providerValue, IResource resourceValue, IProgressMonitor monitor )
    {
      // The document and baseline filter are passed as null, and the final false marks the
      // document as not a previous version.
      super( resourceValue, null, null, monitor, false);
      
      // Only this constructor sets the provider field. Instances made with the other
      // constructor return null from getProvider().
      resource = resourceValue;
      provider = providerValue;
    }

    /**
     * Constructor.
     * 
     * @param iResource 
     *            IResource to store
     * @param doc
     *            IDocument of resource to store
     * @param filter
     *            filter to filter out already encountered problems
     * @param monitor
     *            progress monitor
     * @param documentIsPreviousVersion
     *            boolean indicating document is previous version (for baseline)
     */
    public MetricsResource(IResource iResource, IDocument doc,
            BaselineResultFilter filter, IProgressMonitor monitor,
            boolean documentIsPreviousVersion) {
        // This constructor leaves provider unset in this class.
        super( iResource, doc, filter, monitor, documentIsPreviousVersion );
        resource = iResource;
    }
    /**
     * Gets the IResource.
     * @return resource
     */
    public IResource getIResource()
    {
        return resource;
    }
    
    /**
     * Gets the provider.
     * @return provider
     */
    public MetricsProvider getProvider()
    {
        return provider;
    }
}
