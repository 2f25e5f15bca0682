/*
 * Cyclomatic complexity rule. At root, project, folder and file level it reads the base complexity
 * from that level's data and reports it through generateResultsForASTNode. The root, project and
 * folder results always carry severity "0". Only files are graded, against the threshold read from
 * the MAX_CYCLOMATIC_COMPLEXITY_IN_FILE parameter, and a threshold of -1 turns grading off. The
 * three upper levels run the superclass analysis before reporting.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.CyclomaticComplexityInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

/**
 * Cyclomatic Complexity Metric
 * This rule will process the AST of the Language Resources in an application
 * and determine if Cyclomatic Complexity of the file exceeded the threshold
 *
 */
public class CC extends MetricsRule
{

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-T07, "+ //$NON-NLS-1$
			"Copyright Example Corp. 2014 All rights reserved.  US Government "+ //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Name of the rule parameter that holds the per-file complexity limit.
	 */
	private static final String PARAM1 = "MAX_CYCLOMATIC_COMPLEXITY_IN_FILE"; //$NON-NLS-1$
	
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();
		CyclomaticComplexityInfo mci = rootData.getCyclomaticComplexityInfo();
		int total = mci.getBaseComplexity();
		// The root has no resource, so null is passed together with the whole-application total.
		generateResultsForASTNode(null, "0", rootData, total); //$NON-NLS-1$
	}
	
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		super.analyzeProject(rootData, projectData); 
		
		CyclomaticComplexityInfo pci = projectData.getCyclomaticComplexityInfo();
		int ptotal = pci.getBaseComplexity();
		// The project result is attached to the project's resource.
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, ptotal); //$NON-NLS-1$
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){		
		super.analyzeFolder(rootData, projectData, folderData);
				
		CyclomaticComplexityInfo cci = folderData.getCyclomaticComplexityInfo();
		int ctotal = cci.getBaseComplexity();
		// The folder result likewise uses the folder's resource and complexity total.
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, ctotal); //$NON-NLS-1$
	}
	
	/**
	 * Unlike the other three levels, no superclass analyzeFile call is made before reporting.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		// The limit is read again on every file call, so a parameter change applies to the next
		// file analysed.
		int maxCCAllowed = NumberUtilities.convertStringToInt(this, PARAM1);
		CyclomaticComplexityInfo cci = fileData.getCyclomaticComplexityInfo();
		int total = cci.getBaseComplexity(); 
												
		// When the limit is -1 the file still gets a result, but with severity "0". Otherwise
		// getMaximumSeverity derives the severity from the total and the limit.
		if (maxCCAllowed == -1) {
			
			generateResultsForASTNode(fileData.getResource(), "0", //$NON-NLS-1$
											rootData,projectData,folderData,fileData, total,1,1);
			
		} else {
		
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(total, maxCCAllowed),
											rootData, projectData, folderData, fileData, total, 1, 1);
		}

	}
}
