package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

public class FolderMetricsResult extends MetricsResult {

	/**
	 * Every parent lookup goes through folderData, which must be non-null.
	 */
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	private FolderData folderData = null;

	/**
	 * Constructor for a Folder metrics result.
	 * 
	 * @param rule					The <code>MetricsRule</code> having created this result
	 * @param resourceValue			Resource that have generated this Violation.
	 * @param severityStr			The severity of this result
	 * @param folderDataValue		The object describing this folder
	 */
	public FolderMetricsResult(AbstractAnalysisRule rule, IResource resourceValue, String severityStr, FolderData folderDataValue) {
		super(resourceValue);
		super.setOwner(rule);
		setSeverity(severityStr);
		// Element type 1002 marks a folder-level result; file results use 1003.
		setElementType(1002);
		folderData = folderDataValue;
	}

	/**
	 * Get the folderData object from the measurement result
	 * 
	 * @return
	 * 		This result's folder data
	 */
	@Override
	public FolderData getFolderData() {
		return folderData;
	}

	@Override
	public ProjectData getProjectData() {
		// Throws NullPointerException when folderData was constructed as null.
		return folderData.getProjectData();
	}

	@Override
	public RootData getRootData() {
		return getProjectData().getRootData();
	}
}
