/*
 * Reports the total line count from LineInfo for the root, each project, each folder and each
 * file. The three aggregate hooks call their superclass first, then pass getTotalLines with the
 * enclosing data objects to generateResultsForASTNode under severity "0". The file hook alone
 * compares the count with the MAX_TLOC_IN_FILE limit, skipping that step when the limit is -1.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.LineInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

public class TotalNumberOfLinesRule extends MetricsRule {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

	/*
	 * The first Parameter 
	 */
	private static final String PARAM1 = "MAX_TLOC_IN_FILE";

	@Override
	public void analyzeRoot() {
		super.analyzeRoot();	
		RootData rootData = getManager().getRootData();
		LineInfo li = rootData.getLineInfo();
		// The root result carries a null resource because the root data object has none.
		generateResultsForASTNode(null, "0", rootData, li.getTotalLines());
	}
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);
		LineInfo pli = projectData.getLineInfo();
		int lines = pli.getTotalLines();
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, lines);
	}

	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);
		LineInfo cli = folderData.getLineInfo();
		int lines = cli.getTotalLines();
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, lines);
	}

	/**
	 * No super call precedes this file-level result.
	 */
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {
		// The limit is read fresh from the rule parameter for each file.
		int maxTotalNumberOfLinesAllowed = NumberUtilities.convertStringToInt(this, PARAM1);
		LineInfo mli = fileData.getLineInfo();
		int lines = mli.getTotalLines();
		// When the limit is -1 the file gets severity "0" like the aggregate levels. Any other
		// limit, for example 1000 against a file of 1200 lines, leaves the severity to
		// getMaximumSeverity.
		if (maxTotalNumberOfLinesAllowed == -1) {
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, lines, 1, 1);
		} else {
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(lines, maxTotalNumberOfLinesAllowed), rootData, projectData,
					folderData, fileData, lines, 1, 1);
		}
	}

}
