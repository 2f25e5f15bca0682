/*
 * Delivered bugs rule. It reads the Halstead delivered-bugs figure for the root, each project,
 * each folder and each file, and reports it through generateResultsForASTNode. Root, project and
 * folder results always use severity "0". File results are graded against the double limit in
 * MAX_DELIVERED_BUGS_IN_FILE unless that limit equals -1. The superclass analysis is run first for
 * the root, project and folder levels.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

/**
 * Delivered Bugs Metric
 * This rule will process the AST of the Language Resources in an application
 * and determine if Delivered Bugs of the file exceeded the threshold
 *
 */
public class DeliveredBugs extends MetricsRule
{

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-T07, "+ //$NON-NLS-1$
			"Copyright Example Corp. 2014 All rights reserved.  US Government "+ //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Name of the rule parameter giving the highest delivered-bugs value allowed per file.
	 */
	private static final String PARAM1 = "MAX_DELIVERED_BUGS_IN_FILE"; //$NON-NLS-1$
	
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();
		HalsteadInfo li = rootData.getHalsteadInfo();

		// The root result has no resource (null) and carries the application-wide value.
		generateResultsForASTNode(null, "0", rootData, li.getNumberOfDeliveredBugs()); //$NON-NLS-1$
	}
	
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		super.analyzeProject(rootData, projectData); 
		
		HalsteadInfo pli = projectData.getHalsteadInfo();
		double deliveredBugs = pli.getNumberOfDeliveredBugs();
		// The project's delivered-bugs value is reported against the project resource with
		// severity "0".
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, deliveredBugs); //$NON-NLS-1$
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){		
		super.analyzeFolder(rootData, projectData, folderData);
				
		HalsteadInfo cli = folderData.getHalsteadInfo();
		double deliveredBugs = cli.getNumberOfDeliveredBugs();
		// The folder-level value is reported in the same way against the folder resource.
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, deliveredBugs); //$NON-NLS-1$
	}
	
	/**
	 * No superclass call is made at file level; the file value is only read and graded.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		// The limit is parsed as a double so that fractional thresholds can be used.
		double maxDeliveredBugsAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		HalsteadInfo mli = fileData.getHalsteadInfo();
		double deliveredBugs = mli.getNumberOfDeliveredBugs(); 
												
		// This is an exact comparison with -1.0: only that exact value skips grading and reports
		// severity "0", while any other value is passed to getMaximumSeverity.
		if (maxDeliveredBugsAllowed == -1) {
			
			generateResultsForASTNode(fileData.getResource(), "0", //$NON-NLS-1$
											rootData,projectData,folderData,fileData, deliveredBugs,1,1);
			
		} else {
		
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(deliveredBugs, maxDeliveredBugsAllowed),
											rootData, projectData, folderData, fileData, deliveredBugs, 1, 1);
		}

	}
}
