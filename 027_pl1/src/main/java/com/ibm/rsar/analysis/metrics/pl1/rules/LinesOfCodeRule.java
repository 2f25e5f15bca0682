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
 * This rule reports the number of Lines of Code in a PL1 file
 *
 */
public class LinesOfCodeRule extends MetricsRule {
	
	/**
	 * Parsed as an int, so the limit must be a whole number of lines.
	 */
	private static final String PARAM1 = "MAX_LOC_IN_FILE";
	
	
	@Override
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();	
		LineInfo li = rootData.getLineInfo();
		// Only lines holding code are counted, and the root count is taken as already computed.
		generateResultsForASTNode(null, "0", rootData, li.getLinesWithCode());	
	}
	
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		//call super for cancellation and progress monitoring
		super.analyzeProject(rootData, projectData);
		LineInfo pli = projectData.getLineInfo();	
		int lines = pli.getLinesWithCode();
			
		//register results
		generateResultsForASTNode(projectData.getResource(), "0", rootData, 
				projectData, lines);	
	}
	
	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){
		//call super for cancellation and progress monitoring
		super.analyzeFolder(rootData, projectData, folderData);
		LineInfo cli = folderData.getLineInfo();
		//get loc
		int lines = cli.getLinesWithCode();
		//register results
		generateResultsForASTNode(folderData.getResource(), "0",rootData, projectData,
				folderData, lines);	
	}
	
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		//get max LOC allowed for file
		int maxLOCAllowed = NumberUtilities.convertStringToInt(this, PARAM1);
		LineInfo mli = fileData.getLineInfo();
		// Compared as integers, so a file exactly at the limit is passed to getMaximumSeverity
		// with equal values.
		int lines = mli.getLinesWithCode();
		//register results; a maximum of -1 means no threshold is checked
		if(maxLOCAllowed == -1){
			generateResultsForASTNode(fileData.getResource(), "0", rootData, 
					projectData, folderData, fileData, lines, 1, 1);
		}else{
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(lines, maxLOCAllowed), rootData, 
					projectData, folderData, fileData, lines, 1, 1);
		}
	}
	
	/**
	 * Sets the number of LOC to the passed value
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double value){
		LineInfo mli = elementData.getLineInfo();
		// The double is truncated toward zero, so 120.9 is stored as 120 lines.
		mli.setLinesWithCode((int)value);
	}
	
	/** 
	 * Returns the integer display format since the line count is an integer value
	 */
	@Override
	public int getDisplayFormat(){
		// Format 0 is integer, matching the truncated line count.
		return 0;
	}
}
