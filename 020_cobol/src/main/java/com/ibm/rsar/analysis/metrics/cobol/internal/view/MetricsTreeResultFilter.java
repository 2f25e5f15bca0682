/*
 * Hides tree nodes that carry no error when added to a viewer. select dispatches on node type:
 * projects and folders are kept only if findProjectError or findFolderError, which walk owned
 * children down to files, report error severity; files and rules are kept on an error result;
 * categories always stay. Severities pass between the helpers as the string form of the IMarker
 * constants, so comparisons use equals rather than numeric order.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.view;

import com.ibm.rsar.analysis.metrics.cobol.MetricsCategory;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.model.BaseElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FileElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FolderElement;
import com.ibm.rsar.analysis.metrics.cobol.model.ProjectElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.resources.IMarker;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class MetricsTreeResultFilter extends ViewerFilter{

	public static final String COPY_RIGHT = "  " + //$NON-NLS-1$
			"Licensed Materials - Property of IBM, " + //$NON-NLS-1$
			"5724-T07, " + //$NON-NLS-1$
			"Copyright IBM Corp. 2014 All rights reserved.  " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " +//$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Source of the per-rule results checked when a MetricsRule node is filtered.
	 */
	AnalysisHistory history;

	public MetricsTreeResultFilter(AnalysisHistory analysisHistory) {
		history = analysisHistory;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof ProjectElement) {
			ProjectElement e = (ProjectElement) element;
			// A project stays visible only if it or some folder or file beneath it has an error;
			// warnings alone hide it.
			return ("" + IMarker.SEVERITY_ERROR).equals(findProjectError(e)); //$NON-NLS-1$
		}
		else if (element instanceof FolderElement) {
			FolderElement e = (FolderElement) element;
			return ("" + IMarker.SEVERITY_ERROR).equals(findFolderError(e)); //$NON-NLS-1$
		}
		else if (element instanceof FileElement) {
			FileElement e = (FileElement) element;
			// A file without an error falls through to the final false.
			if (e.getResult().isError())
				return true;
		}
		else if (element instanceof MetricsRule) {
			MetricsRule rule = (MetricsRule) element;
			// A rule is kept as soon as one of its results in the history is an error; each result
			// is cast to MetricsResult, and an empty collection hides the rule.
			Collection<AbstractAnalysisResult> l = history.getResults(rule);
			for (Iterator<AbstractAnalysisResult> it=l.iterator(); it.hasNext();) {
				MetricsResult result = (MetricsResult) it.next();
				if (result.isError())
					return true;
			}
			return false;
		}
		else if (element instanceof MetricsCategory)
			return true;

		return false;
	}

	/**
	 * Ranks a single result: error is checked before warning, so a result flagged as both counts
	 * as error.
	 */
	private String findResultError(MetricsResult result) {
		if (result.isError())
			return ("" + IMarker.SEVERITY_ERROR); //$NON-NLS-1$
		if (result.isWarning())
			return ("" + IMarker.SEVERITY_WARNING); //$NON-NLS-1$
		return ("" + IMarker.SEVERITY_INFO); //$NON-NLS-1$
	}

	/**
	 * The project's own result is checked first so an error there returns without visiting
	 * children; a null result starts the severity at info.
	 */
	private String findProjectError(ProjectElement element) {
		//  Check the results before looping through the children
		MetricsResult result = element.getResult();
		String severity = "" + IMarker.SEVERITY_INFO; //$NON-NLS-1$
		if (result != null) {
			severity = findResultError(result);
			if (("" + IMarker.SEVERITY_ERROR).equals(severity)) //$NON-NLS-1$
				return severity;
		}

		for (Iterator<BaseElement> it=element.getOwnedElements().iterator(); it.hasNext();) {
			// Owned elements of a project are expected to be folders; any other type fails this
			// cast.
			FolderElement folderElement = (FolderElement) it.next();
			String c = findFolderError(folderElement);
			// The first error among children returns at once, while a warning only replaces info,
			// so the result is the highest severity seen: children info, warning, info give
			// warning; warning, error stops at error.
			if (("" + IMarker.SEVERITY_ERROR).equals(c)) //$NON-NLS-1$
				return c;
			else if (("" + IMarker.SEVERITY_WARNING).equals(c) && ("" + IMarker.SEVERITY_INFO).equals(severity)) //$NON-NLS-1$ //$NON-NLS-2$
				severity = c;
		}
		return severity;
	}

	/**
	 * Same walk one level down: the folder's own result, then its files, each expected to be a
	 * FileElement.
	 */
	private String findFolderError(FolderElement element) {
		MetricsResult result = element.getResult();
		String severity = "" + IMarker.SEVERITY_INFO; //$NON-NLS-1$
		if (result != null) {
			severity = findResultError(result);
			if (("" + IMarker.SEVERITY_ERROR).equals(severity)) //$NON-NLS-1$
				return severity;
		}
		for (Iterator<BaseElement> it=element.getOwnedElements().iterator(); it.hasNext();) {
			FileElement fileElement = (FileElement) it.next();
			String c = findFileError(fileElement);
			if (("" + IMarker.SEVERITY_ERROR).equals(c)) //$NON-NLS-1$
				return c;
			else if (("" + IMarker.SEVERITY_WARNING).equals(c) && ("" + IMarker.SEVERITY_INFO).equals(severity)) //$NON-NLS-1$ //$NON-NLS-2$
				severity = c;
		}
		return severity;
	}

	/**
	 * A file has no children, so its severity is that of its own result alone.
	 */
	private String findFileError(FileElement fileElement) {
		MetricsResult result = fileElement.getResult();
		String severity = findResultError(result);
		return severity;
	}

}
