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
 *  This rule reports the Halstead implementation effort
 *
 */
public class ImplementationEffort extends MetricsRule {
	
	/**
	 * Parsed as a double, so fractional limits are allowed.
	 */
	private static final String PARAM1 = "MAX_IMPLEMENTATION_EFFORT_IN_FILE";
	
	
	@Override
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();	
		HalsteadInfo li = rootData.getHalsteadInfo();
			
		//get impl effort
		double implEffort = li.getImplementationEffort();
	
		//register results
		generateResultsForASTNode(null, "0", rootData, implEffort);
		
	}
	
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		
		//call super for cancellation and progress monitoring
		super.analyzeProject(rootData, projectData);
		
		HalsteadInfo pli = projectData.getHalsteadInfo();	
		double effort = pli.getImplementationEffort();
			
		//register results
		generateResultsForASTNode(projectData.getResource(), "0", rootData, 
				projectData, effort);	
	}
	
	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){
			
		//call super for cancellation and progress monitoring
		super.analyzeFolder(rootData, projectData, folderData);
		
		HalsteadInfo cli = folderData.getHalsteadInfo();
		double effort = cli.getImplementationEffort();
		
		//register results
		generateResultsForASTNode(folderData.getResource(), "0",rootData, projectData,folderData,effort);	
	}
	
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		
		//get max implementation effort allowed for file
		double maxImplementationEffortAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		
		HalsteadInfo mli = fileData.getHalsteadInfo();	
		// Effort is compared directly against the configured maximum with no scaling.
		double effort = mli.getImplementationEffort();
		
		//register results; a maximum of -1 means no threshold is checked
		if(maxImplementationEffortAllowed == -1){
			generateResultsForASTNode(fileData.getResource(), "0", rootData, 
					projectData, folderData, fileData, effort, 1, 1);
		}else{
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(effort, maxImplementationEffortAllowed), rootData, 
					projectData, folderData, fileData, effort, 1, 1);
		}
	}
	
	/**
	 * Sets implementation effort to the passed value
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double value){
		
		HalsteadInfo mli = elementData.getHalsteadInfo();
		// Stored as a double without rounding, matching the decimal display format.
		mli.setImplementationEffort(value);
		
	}
	
	/** 
	 * Returns the decimal display format since implementation effort is a double value
	 */
	@Override
	public int getDisplayFormat(){
		// Format 1 is decimal, since effort is fractional.
		return 1;
	}
}
