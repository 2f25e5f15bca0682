package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

/**
 * A file metrics result is a metrics result on a file.
 * 
 */
public class FileMetricsResult extends MetricsResult {
	/**
	 * The parent chain is read through fileData, so fileData must be non-null and linked to a
	 * folder, project and root.
	 */
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	private FileData fileData = null;

	/**
	 * Constructor for a FileMetricsResult.
	 * 
	 * @param rule					The <code>MetricsRule</code> having created this result
	 * @param resourceValue			Resource that have generated this Violation.
	 * @param severityStr			The severity of this result
	 * @param fileDataValue			The object describing files & sources features
	 */
	public FileMetricsResult(AbstractAnalysisRule rule, IResource resourceValue, String severityStr, FileData fileDataValue) {
		super(resourceValue);
		super.setOwner(rule);
		setSeverity(severityStr);
		// Element type 1003 marks a file-level result; folder results use 1002.
		setElementType(1003);
		fileData = fileDataValue;
	}

	/**
	 * Get the fileData object from the measurement result
	 * 
	 * @return
	 * 		This result's file data
	 */
	@Override
	public FileData getFileData() {
		return fileData;
	}

	@Override
	public ProjectData getProjectData() {
		// Walks file to folder to project; throws NullPointerException if any link in that chain
		// is missing.
		return fileData.getFolderData().getProjectData();
	}

	@Override
	public FolderData getFolderData() {
		return fileData.getFolderData();
	}

	@Override
	public RootData getRootData() {
		// Reached through getProjectData, so it needs the same complete chain.
		return getProjectData().getRootData();
	}

}
