/*
 * Reports the total data item count from LineInfo at the root, project, folder and file levels.
 * Every override runs the superclass step first and then calls generateResultsForASTNode with the
 * data objects along the path to its level. Root, project and folder results always use severity
 * "0". A file's result is graded against an integer maximum read from the rule parameter, unless
 * that maximum is -1.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.LineInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

/**
 * Rule to determine number of data items.
 */
public class NumberOfDataItemsRule extends MetricsRule {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Sample Vendor, 5724-T07, Copyright Sample Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

	/**
	 * Name of the per-file maximum; only analyzeFile reads it.
	 */
	private static final String PARAM1 = "MAX_DATA_ITEMS_IN_FILE";

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rsar.analysis.metrics.cobol.MetricsRule#analyzeRoot()
	 */
	@Override
	public void analyzeRoot() {
		super.analyzeRoot();
		// analyzeRoot has no parameters, so it asks the manager for the root data and passes null
		// in place of a resource.
		RootData rootData = getManager().getRootData();
		LineInfo mi = rootData.getLineInfo();
		generateResultsForASTNode(null, "0",  //$NON-NLS-1$ 
				rootData,  mi.getTotalDataItemCount());
	}

	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);
		// Project and folder counts are reported with fixed severity "0" and have no maximum.
		LineInfo pmi = projectData.getLineInfo();
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, //$NON-NLS-1$ 
				pmi.getTotalDataItemCount());
	}

	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData,
			FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);
		LineInfo cmi = folderData.getLineInfo();
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData,  //$NON-NLS-1$ 
				folderData, cmi.getTotalDataItemCount());	
	}

	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData,
			FolderData folderData, FileData fileData) {
		// Parsed again for each file that is analyzed.
		int maxDataItemsAllowed = NumberUtilities.convertStringToInt(this, PARAM1);

		LineInfo mi = fileData.getLineInfo();
		int count = mi.getTotalDataItemCount();

		// A maximum of -1 bypasses getMaximumSeverity and reports severity "0". Otherwise, for
		// example with a maximum of 300, the count and 300 go to getMaximumSeverity to choose the
		// severity.
		if (maxDataItemsAllowed == -1) {
			generateResultsForASTNode(fileData.getResource(), "0", //$NON-NLS-1$ 
					rootData, projectData, folderData, fileData, count, 1, 1);
		} else {
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(count, maxDataItemsAllowed), rootData,
					projectData, folderData, fileData, count, 1, 1);
		}
	}


}
