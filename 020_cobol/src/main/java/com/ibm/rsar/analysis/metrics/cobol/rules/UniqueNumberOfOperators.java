/*
 * Reports the Halstead count of distinct operators at the root, project, folder and file levels.
 * Each hook reads getUniqueOperatorCount from the HalsteadInfo of its level and forwards it, with
 * the enclosing data objects, to generateResultsForASTNode. Root, project and folder results carry
 * severity "0". File results are measured against MAX_UNIQUE_NUMBER_OF_OPERATORS_IN_FILE unless
 * that limit is -1.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

public class UniqueNumberOfOperators extends MetricsRule {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

	/*
	 * The first Parameter 
	 */
	private static final String PARAM1 = "MAX_UNIQUE_NUMBER_OF_OPERATORS_IN_FILE";

	@Override
	public void analyzeRoot() {
		super.analyzeRoot();	
		RootData rootData = getManager().getRootData();
		HalsteadInfo li = rootData.getHalsteadInfo();
		// The root has no resource, so null is supplied in that argument.
		generateResultsForASTNode(null, "0", rootData, li.getUniqueOperatorCount());
	}
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);
		HalsteadInfo pli = projectData.getHalsteadInfo();
		int count = pli.getUniqueOperatorCount();
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, count);
	}

	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);
		HalsteadInfo cli = folderData.getHalsteadInfo();
		int count = cli.getUniqueOperatorCount();
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, count);
	}

	/**
	 * Here, unlike the root, project and folder hooks, no super call is made.
	 */
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {
		// The limit comes from the rule parameter on every file call and is not kept between
		// calls.
		int maxNumberOfUniqueOperatorsAllowed = NumberUtilities.convertStringToInt(this, PARAM1);
		HalsteadInfo mli = fileData.getHalsteadInfo();
		int count = mli.getUniqueOperatorCount();
		// With a limit of -1 the file is reported at severity "0". Any other limit, for example 20
		// against a count of 25, lets getMaximumSeverity decide the severity from the two numbers.
		if (maxNumberOfUniqueOperatorsAllowed == -1) {
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, count, 1, 1);
		} else {
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(count, maxNumberOfUniqueOperatorsAllowed), rootData, projectData,
					folderData, fileData, count, 1, 1);
		}
	}

}
