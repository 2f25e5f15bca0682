package com.ibm.rsar.analysis.metrics.pl1.rules;

import com.ibm.rsar.analysis.metrics.pl1.MetricsRule;
import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsar.analysis.metrics.pl1.internal.util.NumberUtilities;
import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.HalsteadInfo;

/**
 * This rule reports the Halstead number of delivered bugs
 *
 */
public class DeliveredBugs extends MetricsRule {
	public static final String COPY_RIGHT = "  " //$NON-NLS-1$
			+ "Licensed Materials - Property of Example Corp., " //$NON-NLS-1$
			+ "5724-T07, Copyright Example Corp. 2014 All rights reserved.  " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or "//$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Read as a double, so fractional limits such as 0.5 are allowed.
	 */
	private static final String PARAM1 = "MAX_DELIVERED_BUGS_IN_FILE";
	
	
	@Override
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();	
		HalsteadInfo li = rootData.getHalsteadInfo();
			
		// The root value is taken as already aggregated and is not recomputed from files.
		double deliveredBugBH = li.getNumberOfDeliveredBugs();
		
		generateResultsForASTNode(null, "0", rootData, deliveredBugBH);
		
	}
	
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		
		//call super for cancellation and progress monitoring
		super.analyzeProject(rootData, projectData);
		
		HalsteadInfo pli = projectData.getHalsteadInfo();	
		double deliveredBugs = pli.getNumberOfDeliveredBugs();
			
		//register results
		generateResultsForASTNode(projectData.getResource(), "0", rootData, 
				projectData, deliveredBugs);	
	}
	
	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){
			
		//call super for cancellation and progress monitoring
		super.analyzeFolder(rootData, projectData, folderData);
		
		HalsteadInfo cli = folderData.getHalsteadInfo();
		
		//get delivered bugs
		double deliveredBugs = cli.getNumberOfDeliveredBugs();
		
		//register results
		generateResultsForASTNode(folderData.getResource(), "0",rootData, projectData,
				folderData,deliveredBugs);	
	}
	
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		
		//get max BH allowed for file
		double maxDeliveredBugsAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		
		HalsteadInfo mli = fileData.getHalsteadInfo();
			
		// Only this file's value is compared to the limit; project and folder results always use
		// severity "0".
		double deliveredBugs = mli.getNumberOfDeliveredBugs();
		
		//register results; a maximum of -1 means no threshold is checked
		if(maxDeliveredBugsAllowed == -1){
			generateResultsForASTNode(fileData.getResource(), "0", rootData, 
					projectData, folderData, fileData,deliveredBugs, 1, 1);
		}else{
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(deliveredBugs, maxDeliveredBugsAllowed), rootData, 
					projectData, folderData, fileData, deliveredBugs, 1, 1);
		}
	}
	
	@Override
	public void setElementDataValue(ElementData elementData, double value){
		
		HalsteadInfo mli = elementData.getHalsteadInfo();
		// Stored as a double without truncation, which matches the decimal display format returned
		// below.
		mli.setNumberOfDeliveredBugs(value);
		
	}
	
	/** 
	 * Returns the decimal display format since a double value will be returned
	 * @return
	 */
	@Override
	public int getDisplayFormat(){
		// Format 1 is decimal, since bug counts are fractional.
		return 1;
	}
}
