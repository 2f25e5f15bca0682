/*
 * Reports the Halstead count of distinct operands at the root, project, folder and file levels.
 * Each hook reads getUniqueOperandCount from the HalsteadInfo of its level and sends it, with the
 * chain of enclosing data objects, to generateResultsForASTNode. Root, project and folder results
 * carry severity "0". File results are measured against MAX_UNIQUE_NUMBER_OF_OPERANDS_IN_FILE
 * unless that limit is -1.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

public class UniqueNumberOfOperands extends MetricsRule {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

	/*
	 * The first Parameter 
	 */
	private static final String PARAM1 = "MAX_UNIQUE_NUMBER_OF_OPERANDS_IN_FILE";

	@Override
	public void analyzeRoot() {
		super.analyzeRoot();	
		RootData rootData = getManager().getRootData();
		HalsteadInfo li = rootData.getHalsteadInfo();
		// Null takes the resource position here, since the root data object has no resource.
		generateResultsForASTNode(null, "0", rootData, li.getUniqueOperandCount());
	}
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);
		HalsteadInfo pli = projectData.getHalsteadInfo();
		int count = pli.getUniqueOperandCount();
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, count);
	}

	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);
		HalsteadInfo cli = folderData.getHalsteadInfo();
		int count = cli.getUniqueOperandCount();
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, count);
	}

	/**
	 * This override skips the superclass call that the other three hooks make first.
	 */
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {
		// The limit is re-read from the parameter for each file rather than stored in a field.
		int maxNumberOfUniqueOperandsAllowed = NumberUtilities.convertStringToInt(this, PARAM1);
		HalsteadInfo mli = fileData.getHalsteadInfo();
		int count = mli.getUniqueOperandCount();
		// A limit of -1 means no comparison is made and the file is given severity "0". Any other
		// value, for example 50 against a count of 65, is passed with the count to
		// getMaximumSeverity.
		if (maxNumberOfUniqueOperandsAllowed == -1) {
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, count, 1, 1);
		} else {
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(count, maxNumberOfUniqueOperandsAllowed), rootData, projectData,
					folderData, fileData, count, 1, 1);
		}
	}

}
