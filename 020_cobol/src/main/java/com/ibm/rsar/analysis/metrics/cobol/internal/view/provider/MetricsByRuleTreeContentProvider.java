/*
 * Supplies a JFace tree viewer with a by-rule tree built from a MetricsResultByRuleModel:
 * categories at the top, then the rules each category owns, then the projects under each rule's
 * root element, then their folders and files. getElements and getChildren walk the model given to
 * the constructor, and hasChildren repeats the same walks only to test whether they yield
 * anything. The viewer is captured in inputChanged and reused by propertyChange, which refreshes
 * the whole tree when a watched property changes. No children are cached, so each expansion reads
 * the model afresh.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.view.provider;

import com.ibm.rsar.analysis.metrics.cobol.MetricsCategory;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.model.AbstractContainerElement;
import com.ibm.rsar.analysis.metrics.cobol.model.BaseElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FileElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FolderElement;
import com.ibm.rsar.analysis.metrics.cobol.model.ProjectElement;
import com.ibm.rsar.analysis.metrics.cobol.model.RootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * @brief	Metrics tree content provider
 */
public class MetricsByRuleTreeContentProvider implements ITreeContentProvider, IPropertyChangeListener
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	

	/**
	 * Viewer
	 */
	private TreeViewer viewer;
	
	/**
	 * Tree content is read from this model rather than from the viewer input; the label provider
	 * in this package takes a model in the same way.
	 */
	private MetricsResultByRuleModel model;

    /**
     *
     * Constructor
     */
    public MetricsByRuleTreeContentProvider(MetricsResultByRuleModel modelValue)
    {
        model = modelValue;
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
     */
    public void inputChanged(Viewer viewerValue, Object oldInput, Object newInput)
    {
    	// The cast requires the provider to be installed on a TreeViewer; any other viewer type
    	// throws ClassCastException here.
    	viewer = (TreeViewer) viewerValue;
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.IContentProvider#dispose()
     */
    public void dispose()
    {
    	// no need to dispose
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
     */
    public Object[] getElements(Object parent) 
    {
		// The root level goes through the same type dispatch as any node, so the viewer input is
		// expected to be a MetricsResultByRuleModel.
		return getChildren(parent);
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
     */
    public Object[] getChildren(Object parent) 
    {
    	// Categories come from the constructor's model, not from parent, so any
    	// MetricsResultByRuleModel input shows the same categories.
    	if (parent instanceof MetricsResultByRuleModel)
    	{
    		Set<MetricsCategory> categoryList = model.getCategoryList();
    		MetricsCategory[] elements = new MetricsCategory[categoryList.size()];
    		return categoryList.toArray(elements);
    	}
    	else if (parent instanceof MetricsCategory)
		{
    		MetricsCategory category = (MetricsCategory) parent;
			// Rules are found by scanning the whole rule list and keeping those whose owner equals
			// this category; a category with no rules yields an empty array.
			List<MetricsRule> ruleList = new ArrayList<MetricsRule>(10);

			for (MetricsRule rule : model.getRuleList())
    		{
    			if (rule.getOwner().equals(category))
    			{
    				ruleList.add(rule);
    			}
    		}
			
    		MetricsRule[] elements = new MetricsRule[ruleList.size()];
    		return ruleList.toArray(elements);
		}
    	else if (parent instanceof MetricsRule)
    	{
    		MetricsRule rule = (MetricsRule) parent;
        	// A rule with no root element, because none was found when the model was built, falls
        	// through to the empty array at the end.
        	RootElement rootElement = model.getRootElement(rule);

        	if (rootElement != null)
        	{
        		List<BaseElement> projects = rootElement.getOwnedElements();
 
        		if (projects != null)
        		{
        			List<BaseElement> fullContainerList = new ArrayList<BaseElement>(10);
        			
        			for (BaseElement project : projects)
        			{
        				// Owned elements that are not ProjectElement are skipped.
        				if (project instanceof ProjectElement)
        				{
        	    			MetricsResult projectMetricsResult = ((ProjectElement)project).getResult();
        	    			IResource projectRes = projectMetricsResult.getResource();	        				
        	    			// the remote systems project is replaced by its folders
        	    			if (projectRes.getName().equalsIgnoreCase("RemoteSystemsTempFiles")) //$NON-NLS-1$
        	    			{
        	    				// The name match ignores case, and the folders are added in place
        	    				// of the project so the project node itself is not shown. Example:
        	    				// projects A and RemoteSystemsTempFiles holding folders F1 and F2
        	    				// give the children A, F1, F2.
        	    				List<BaseElement> folders = ((ProjectElement) project).getOwnedElements();
        	    				if (folders != null)
        	    				{
        	    					for (BaseElement folder : folders)
        	    					{
        	    						fullContainerList.add(folder);
        	    					}
        	    				}
        	    			}
        	    			else
        	    			{
        	    				fullContainerList.add(project);
        	    			}
        				}
        			}
        			// The array can mix projects and folders, hence the common container element
        			// type.
        			AbstractContainerElement[] folderElements = new AbstractContainerElement[fullContainerList.size()];
        			return fullContainerList.toArray(folderElements);
        		}
        	}
    	}
    	else if (parent instanceof ProjectElement)
    	{
    		// Project children are taken to be folders and folder children files, matching the
    		// array types created here.
    		List<BaseElement> folders = ((ProjectElement) parent).getOwnedElements();
    		FolderElement[] elements = new FolderElement[folders.size()];
    		return folders.toArray(elements);
    	}
    	else if (parent instanceof FolderElement)
    	{
    		List<BaseElement> files = ((FolderElement) parent).getOwnedElements();
    		FileElement[] elements = new FileElement[files.size()];
    		return files.toArray(elements);
    	}
    	// Any other element type, files included, is a leaf.
    	return new Object[]{};
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
     */
    public Object getParent(Object element) 
    {
    	// return null
		return null;
    }
    

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
     */
   
    public boolean hasChildren(Object parent) 
    {
       	// Each branch rebuilds the list getChildren would return and only tests it for emptiness,
       	// so both methods must change together to keep expand arrows in step with the real
       	// children.
       	if (parent instanceof MetricsResultByRuleModel)
    	{
    		if (model.getCategoryList().size() >0)
    		{
    			return true;
    		}
    		else
    		{
    			return false;
    		}
    	}
    	else if (parent instanceof MetricsCategory)
		{
    		MetricsCategory category = (MetricsCategory) parent;
			List<MetricsRule> ruleList = new ArrayList<MetricsRule>(10);

			for (MetricsRule rule : model.getRuleList())
    		{
    			if (rule.getOwner().equals(category))
    			{
    				ruleList.add(rule);
    			}
    		}
			
			if (ruleList.size() > 0)
			{
				return true;
			}
			else
			{
				return false;
			}		
		}
    	else if (parent instanceof MetricsRule)
    	{
    		MetricsRule rule = (MetricsRule) parent;
        	RootElement rootElement = model.getRootElement(rule);

        	if (rootElement != null)
        	{
        		List<BaseElement> projects = rootElement.getOwnedElements();

        		if (projects != null)
        		{
        			List<BaseElement> fullFolderList = new ArrayList<BaseElement>(10);
        			
        			for (BaseElement project : projects)
        			{
        				if (project instanceof ProjectElement)
        				{
        	    			MetricsResult projectMetricsResult = ((ProjectElement)project).getResult();
        	    			IResource projectRes = projectMetricsResult.getResource();	        				
        	    			// Same case-insensitive name test as in getChildren; a
        	    			// RemoteSystemsTempFiles project with no folders adds nothing, so a
        	    			// rule whose only project is that one shows no expand arrow.
        	    			if (projectRes.getName().equalsIgnoreCase("RemoteSystemsTempFiles")) //$NON-NLS-1$
        	    			{
        	    				List<BaseElement> folders = ((ProjectElement) project).getOwnedElements();
        	    				if (folders != null)
        	    				{
        	    					for (BaseElement folder : folders)
        	    					{
        	    						fullFolderList.add(folder);
        	    					}
        	    				}
        	    			}
        	    			else
        	    			{
        	    				fullFolderList.add(project);
        	    			}
        				}
        			}
        			
        			if (fullFolderList.size()>0)
        			{
        				return true;
        			}
        			else
        			{
        				return false;
        			}
        		}
        	}
    	}
    	else if (parent instanceof ProjectElement)
    	{
    		List<BaseElement> folders = ((ProjectElement) parent).getOwnedElements();
    		// A null owned-elements list counts as no children, falling through to the final
    		// false.
    		if (folders != null)
    		{
    			if (folders.size() > 0)
    			{
    				return true;
    			}
    			else
    			{
    				return false;
    			}
    		}
    	}
    	else if (parent instanceof FolderElement)
    	{
    		List<BaseElement> files = ((FolderElement) parent).getOwnedElements();
    		if (files != null)
    		{
    			if (files.size() > 0)
    			{
    				return true;
    			}
    			else
    			{
    				return false;
    			}
    		}
    	}

    	return false;
    }

 

 
  	/**
  	 * Refreshes the entire tree whatever property changed; the disposal check keeps the refresh
  	 * off a widget that has been closed.
  	 */
  	public void propertyChange(PropertyChangeEvent event) 
    {
    	if (viewer != null && !viewer.getControl().isDisposed())
    	{
    		viewer.refresh();
    	}
    }

}
