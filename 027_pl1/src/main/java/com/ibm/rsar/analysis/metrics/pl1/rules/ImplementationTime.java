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
 * This rule reports the Halstead time of implementation
 *
 */
public class ImplementationTime extends MetricsRule {
	public static final String COPY_RIGHT = "  " //$NON-NLS-1$
	        + "Licensed Materials - Property of Example Corp., " //$NON-NLS-1$
	        + "5724-T07, Copyright Example Corp. 2014 All rights reserved.  " //$NON-NLS-1$
	        + "US Government Users Restricted Rights - Use, duplication or "//$NON-NLS-1$
	        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";//$NON-NLS-1$
	
	/**
	 * Parsed as a double, so fractional limits such as 2.5 are allowed.
	 */
	private static final String PARAM1 = "MAX_IMPLEMENTATION_TIME_IN_FILE";
	
	
	@Override
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();	
		HalsteadInfo li = rootData.getHalsteadInfo();
		// The root time is passed straight through; unlike the other levels it is not held in a
		// local first.
		generateResultsForASTNode(null, "0", rootData, li.getImplementationTime());	
	}
	
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		//call super for cancellation and progress monitoring
		super.analyzeProject(rootData, projectData);
		// Project and folder results use severity "0"; only files are checked against the limit.
		HalsteadInfo pli = projectData.getHalsteadInfo();	
		double implTime = pli.getImplementationTime();
			
		//register results
		generateResultsForASTNode(projectData.getResource(), "0", rootData, 
				projectData, implTime);	
	}
	
	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){
		//call super for cancellation and progress monitoring
		super.analyzeFolder(rootData, projectData, folderData);
		HalsteadInfo cli = folderData.getHalsteadInfo();
		//get implementation time
		double implTime = cli.getImplementationTime();
		//register results
		generateResultsForASTNode(folderData.getResource(), "0",rootData, projectData,
				folderData, implTime);	
	}
	
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		//get max implementation time allowed for file
		double maxImplementationTimeAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		HalsteadInfo mli = fileData.getHalsteadInfo();	
		// The file's own time value, with no aggregation from procedures in this method.
		double implTime = mli.getImplementationTime();
		//register results; a maximum of -1 means no threshold is checked
		if(maxImplementationTimeAllowed == -1){
			generateResultsForASTNode(fileData.getResource(), "0", rootData, 
					projectData, folderData, fileData, implTime, 1, 1);
		}else{
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(implTime, maxImplementationTimeAllowed), rootData, 
					projectData, folderData, fileData, implTime, 1, 1);
		}
	}
	
	/**
	 * Sets implementation time to the passed value
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double value){
		HalsteadInfo mli = elementData.getHalsteadInfo();
		// Stored as a double without truncation, matching the decimal display format.
		mli.setImplementationTime(value);
	}
	
	/** 
	 * Returns the decimal display format since time of implementation is a double value
	 */
	@Override
	public int getDisplayFormat(){
		// Format 1 is decimal, since implementation time is fractional.
		return 1;
	}
}
