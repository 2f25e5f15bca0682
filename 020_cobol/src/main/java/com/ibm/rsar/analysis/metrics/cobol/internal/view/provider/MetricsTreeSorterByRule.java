/*
 * Orders siblings in the by-rule tree alphabetically by the text they display: rules by their
 * label with parameters, projects, folders and files by their names, and categories by label.
 * compare picks a branch from the first element's type and casts the second element to that same
 * type, relying on siblings at one tree level being of one kind. Each branch ends in the shared
 * string comparison at the bottom.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.view.provider;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.model.FileElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FolderElement;
import com.ibm.rsar.analysis.metrics.cobol.model.ProjectElement;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * @brief	Metrics tree sorter by rule
 */
public class MetricsTreeSorterByRule extends ViewerComparator 
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ViewerComparator#compare(org.eclipse.jface
	 * .viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) 
	{
		// A mixed pair, with e2 of another type than e1, throws ClassCastException in these casts.
		if (e1 instanceof MetricsRule) 
		{
			MetricsRule r1 = (MetricsRule) e1;
			MetricsRule r2 = (MetricsRule) e2;
			return compareColumnValue(r1, r2);
		} 
		else if (e1 instanceof ProjectElement)
		{
			ProjectElement r1 = (ProjectElement)e1;
			ProjectElement r2 = (ProjectElement)e2;
			return compareColumnValue(r1, r2);
		}
		else if (e1 instanceof FolderElement)
		{
			FolderElement r1 = (FolderElement)e1;
			FolderElement r2 = (FolderElement)e2;
			return compareColumnValue(r1, r2);
		} 
		else if (e1 instanceof FileElement)
		{
			FileElement r1 = (FileElement)e1;
			FileElement r2 = (FileElement)e2;
			return compareColumnValue(r1, r2);
		}
		else if (e1 instanceof DefaultAnalysisCategory) 
		{
			DefaultAnalysisCategory r1 = (DefaultAnalysisCategory) e1;
			DefaultAnalysisCategory r2 = (DefaultAnalysisCategory) e2;
			return compareColumnValue(r1, r2);
		}
		// Elements of any other type compare equal to everything.
		return 0;
	}

	private int compareColumnValue(DefaultAnalysisCategory e1, DefaultAnalysisCategory e2) 
	{
		return compare(e1.getLabel(), e2.getLabel());
	}
	
	private int compareColumnValue(FileElement e1, FileElement e2) 
	{
		return compare(e1.getFileData().getName(), e2.getFileData().getName());
	}	
	
	private int compareColumnValue(FolderElement e1, FolderElement e2) 
	{
		return compare(e1.getFolderData().getName(), e2.getFolderData().getName());
	}	
	
	private int compareColumnValue(ProjectElement e1, ProjectElement e2) 
	{
		return compare(e1.getProjectData().getName(), e2.getProjectData().getName());
	}	
	
	/**
	 * Compares column rule values
	 * 
	 * @param rule1
	 * @param rule2
	 * @return a negative number, zero or a positive number
	 */
	private int compareColumnValue(MetricsRule rule1, MetricsRule rule2) 
	{
		// Uses the same label the label provider shows in column 0.
		return compare(rule1.getLabelWithParameters(), rule2.getLabelWithParameters());
	}

	/**
	 * Compares two objects
	 * 
	 * @param object1
	 * @param object2
	 * @return a negative number, zero or a positive number
	 */
	private int compare(Object object1, Object object2) 
	{
		// String.valueOf turns a null name or label into the text null instead of failing, and the
		// strings are then ordered by the comparator from ViewerComparator.getComparator.
		return getComparator().compare(String.valueOf(object1), String.valueOf(object2));
	}
}
