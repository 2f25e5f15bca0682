/*
 * Reports the total number of comment lines, taken from LineInfo, at the root, project, folder and
 * file levels. Each hook reads getTotalComments from its level's data object and forwards it to
 * generateResultsForASTNode with the enclosing data objects. Aggregate levels are always reported
 * with severity "0". A file is instead checked against the MAX_LCOM_IN_FILE parameter unless that
 * parameter resolves to -1.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.LineInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

public class TotalNumberOfCommentLinesRule extends MetricsRule {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

	/*
	 * The first Parameter 
	 */
	private static final String PARAM1 = "MAX_LCOM_IN_FILE";

	@Override
	public void analyzeRoot() {
		super.analyzeRoot();	
		RootData rootData = getManager().getRootData();
		LineInfo li = rootData.getLineInfo();
		// No resource stands for the root, so null is passed in its place.
		generateResultsForASTNode(null, "0", rootData, li.getTotalComments());
	}
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);
		LineInfo pli = projectData.getLineInfo();
		int comments = pli.getTotalComments();
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, comments);
	}

	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);
		LineInfo cli = folderData.getLineInfo();
		int comments = cli.getTotalComments();
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, comments);
	}

	/**
	 * This hook, unlike the others, does not call its superclass first.
	 */
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {
		// The limit is looked up on every file call, so it is not cached between files.
		int maxLCOMAllowed = NumberUtilities.convertStringToInt(this, PARAM1);
		LineInfo mli = fileData.getLineInfo();
		int comments = mli.getTotalComments();
		// -1 keeps the file at severity "0". Otherwise, for example with 12 comment lines and a
		// limit of 10, getMaximumSeverity picks the severity from both numbers.
		if (maxLCOMAllowed == -1) {
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, comments, 1, 1);
		} else {
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(comments, maxLCOMAllowed), rootData, projectData,
					folderData, fileData, comments, 1, 1);
		}
	}

}
