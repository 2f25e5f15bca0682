/*
 * Implementation effort rule. It takes the Halstead implementation-effort value from the root,
 * project, folder and file data and reports it through generateResultsForASTNode. The root,
 * project and folder values are reported with a fixed severity of "0". File values are graded
 * against the double limit in MAX_IMPLEMENTATION_EFFORT_IN_FILE, and a limit of exactly -1
 * switches grading off. The superclass analysis for the root, project and folder runs before each
 * of those levels is reported.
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
 * ImplementationEffort Metric
 * This rule will process the AST of the Language Resources in an application
 * and determine if ImplementationEffort of the file exceeded the threshold
 *
 */
public class ImplementationEffort extends MetricsRule
{

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-T07, "+ //$NON-NLS-1$
			"Copyright Example Corp. 2014 All rights reserved.  US Government "+ //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Name of the rule parameter holding the largest implementation effort allowed in one file.
	 */
	private static final String PARAM1 = "MAX_IMPLEMENTATION_EFFORT_IN_FILE"; //$NON-NLS-1$
	
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();
		HalsteadInfo li = rootData.getHalsteadInfo();

		// The root result is created without a resource and holds the application total.
		generateResultsForASTNode(null, "0", rootData, li.getImplementationEffort()); //$NON-NLS-1$
	}
	
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		super.analyzeProject(rootData, projectData); 
		
		HalsteadInfo pli = projectData.getHalsteadInfo();
		double implementationEffort = pli.getImplementationEffort();
		// The project result is tied to the project's resource and is never graded.
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, implementationEffort); //$NON-NLS-1$
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){		
		super.analyzeFolder(rootData, projectData, folderData);
				
		HalsteadInfo cli = folderData.getHalsteadInfo();
		double implementationEffort = cli.getImplementationEffort();
		// The folder result is tied to the folder's resource and is never graded.
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, implementationEffort); //$NON-NLS-1$
	}
	
	/**
	 * At file level there is no superclass call; the file's effort is read and compared with the
	 * limit.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		// The threshold is parsed as a double on each file visit.
		double maxImplementationEffortAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		HalsteadInfo mli = fileData.getHalsteadInfo();
		double implementationEffort = mli.getImplementationEffort(); 
												
		// A limit of exactly -1 still produces a file result, but with severity "0". Any other
		// limit lets getMaximumSeverity choose the severity from the effort and the limit.
		if (maxImplementationEffortAllowed == -1) {
			
			generateResultsForASTNode(fileData.getResource(), "0", //$NON-NLS-1$
											rootData,projectData,folderData,fileData, implementationEffort,1,1);
			
		} else {
		
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(implementationEffort, maxImplementationEffortAllowed),
											rootData, projectData, folderData, fileData, implementationEffort, 1, 1);
		}

	}
}
