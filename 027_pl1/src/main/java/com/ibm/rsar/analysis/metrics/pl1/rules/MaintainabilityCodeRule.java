package com.ibm.rsar.analysis.metrics.pl1.rules;

import com.ibm.rsar.analysis.metrics.pl1.MetricsRule;
import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsar.analysis.metrics.pl1.internal.util.NumberUtilities;
import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.LineInfo;

/**
 * This rule reports the maintainability index of a PL1 file
 *
 */
public class MaintainabilityCodeRule extends MetricsRule {
	
	/**
	 * Parsed as a double. The name says maximum even though a higher index usually means easier
	 * maintenance; the comparison is whatever getMaximumSeverity does.
	 */
	private static final String PARAM1 = "MAX_MAINT_INDEX";
	
	
	@Override
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();	
		LineInfo li = rootData.getLineInfo();
			
		//get maintainability index
		double maintIndex = li.getMaintainabilityIndex();
		
		//register results
		generateResultsForASTNode(null, "0", rootData, maintIndex);
		
	}
	
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		
		//call super for cancellation and progress monitoring
		super.analyzeProject(rootData, projectData);
		
		LineInfo pli = projectData.getLineInfo();	
		
		//get maintainability index
		double maintIndex = pli.getMaintainabilityIndex();
		
		//register results
		generateResultsForASTNode(projectData.getResource(), "0", rootData, 
				projectData, maintIndex);	
	}
	
	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){
			
		//call super for cancellation and progress monitoring
		super.analyzeFolder(rootData, projectData, folderData);
		
		LineInfo cli = folderData.getLineInfo();
		
		//get maintainability index
		double maintIndex = cli.getMaintainabilityIndex();
		
		//register results
		generateResultsForASTNode(folderData.getResource(), "0",rootData, projectData,
				folderData, maintIndex);	
	}
	
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		
		//get max MI allowed for file
		double maxMIAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		
		//get maintainability index
		LineInfo mli = fileData.getLineInfo();
		// Only this file's index is checked; root, project and folder results always use severity
		// "0".
		double maintIndex = mli.getMaintainabilityIndex();
		
		//register results; a maximum of -1 means no threshold is checked
		if(maxMIAllowed == -1){
			generateResultsForASTNode(fileData.getResource(), "0", rootData, 
					projectData, folderData, fileData, maintIndex, 1, 1);
		}else{
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(maintIndex, maxMIAllowed), rootData, 
					projectData, folderData, fileData, maintIndex, 1, 1);
		}
	}
	
	/**
	 * Sets maintainability index to the passed in value
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double value){
		
		LineInfo mli = elementData.getLineInfo();
		// Stored as a double unchanged, although it is displayed in the integer format below.
		mli.setMaintainabilityIndex(value);
		
	}
	
	/** 
	 * Returns the integer display format for the maintainability index
	 */
	@Override
	public int getDisplayFormat(){
		// Format 0 is integer, so a stored index such as 85.7 is shown in integer form even though
		// it is kept as a double.
		return 0;
	}
}
