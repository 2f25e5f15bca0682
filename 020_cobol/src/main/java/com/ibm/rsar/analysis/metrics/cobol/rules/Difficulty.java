/*
 * Difficulty rule. It takes the Halstead difficulty held by the root, project, folder and file
 * data and reports it through generateResultsForASTNode. Only file results are graded, using the
 * limit from MAX_DIFFICULTY_IN_FILE; the other levels, and files when that limit is -1, get
 * severity "0". Root, project and folder reporting each follow the matching superclass analysis
 * step.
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
 * Difficulty Metric
 * This rule will process the AST of the Language Resources in an application
 * and determine if Difficulty of the file exceeded the threshold
 *
 */
public class Difficulty extends MetricsRule
{

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-T07, "+ //$NON-NLS-1$
			"Copyright Example Corp. 2014 All rights reserved.  US Government "+ //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Name of the rule parameter holding the per-file difficulty limit.
	 */
	private static final String PARAM1 = "MAX_DIFFICULTY_IN_FILE"; //$NON-NLS-1$
	
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();
		HalsteadInfo li = rootData.getHalsteadInfo();

		// The root level passes a null resource with the overall difficulty.
		generateResultsForASTNode(null, "0", rootData, li.getDifficulty()); //$NON-NLS-1$
	}
	
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		super.analyzeProject(rootData, projectData); 
		
		HalsteadInfo pli = projectData.getHalsteadInfo();
		double difficulty = pli.getDifficulty();
		// Each project reports its own difficulty value, ungraded.
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, difficulty); //$NON-NLS-1$
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){		
		super.analyzeFolder(rootData, projectData, folderData);
				
		HalsteadInfo cli = folderData.getHalsteadInfo();
		double difficulty = cli.getDifficulty();
		// Each folder reports its own difficulty value, also ungraded.
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, difficulty); //$NON-NLS-1$
	}
	
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		// The limit is re-read for every file, as a double.
		double maxDifficultyAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		HalsteadInfo mli = fileData.getHalsteadInfo();
		double difficulty = mli.getDifficulty(); 
												
		// Only an exact -1 disables grading; for example, a limit of 30 with a difficulty of 45
		// goes to getMaximumSeverity(45, 30), which decides the severity.
		if (maxDifficultyAllowed == -1) {
			
			generateResultsForASTNode(fileData.getResource(), "0", //$NON-NLS-1$
											rootData,projectData,folderData,fileData, difficulty,1,1);
			
		} else {
		
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(difficulty, maxDifficultyAllowed),
											rootData, projectData, folderData, fileData, difficulty, 1, 1);
		}

	}
}
