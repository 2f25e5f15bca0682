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
 * This rule reports the Halstead difficulty, D = (n1/2)*((N2)/(n2))
 * Where
 * n1 = the number of distinct operators that appear in a program.
 * n2 = the number of distinct operands that appear in a program.
 * N2 = the total number of operand occurrences
 */
public class Difficulty extends MetricsRule {
	
	
	/**
	 * Parsed as a double, so a limit such as 30.5 is accepted.
	 */
	private static final String PARAM1 = "MAX_DIFFICULTY_IN_FILE";
	
	
	@Override
	public void analyzeRoot(){
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();	
		HalsteadInfo li = rootData.getHalsteadInfo();
			
		//get difficulty
		double difficulty = li.getDifficulty();
	
		//register results
		generateResultsForASTNode(null, "0", rootData, difficulty);
		
	}
	
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		
		// Called first for cancellation and progress monitoring, as in the other analyze methods.
		super.analyzeProject(rootData, projectData);
		
		HalsteadInfo pli = projectData.getHalsteadInfo();	
		
		//get difficulty
		double difficulty = pli.getDifficulty();
			
		//register results
		generateResultsForASTNode(projectData.getResource(), "0", rootData, 
				projectData, difficulty);	
	}
	
	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){
			
		//call super for cancellation and progress monitoring
		super.analyzeFolder(rootData, projectData, folderData);
		
		HalsteadInfo cli = folderData.getHalsteadInfo();
		
		//get difficulty
		double difficulty = cli.getDifficulty();
		
		//register results
		generateResultsForASTNode(folderData.getResource(), "0",rootData, projectData,
				folderData, difficulty);	
	}
	
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		
		//get max difficulty allowed for file
		double maxDifficultyAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		
		//get difficulty
		HalsteadInfo mli = fileData.getHalsteadInfo();
		// Only file-level results carry a severity; root, project and folder results always use
		// "0".
		double difficulty = mli.getDifficulty();
		
		//register results; a maximum of -1 means no threshold is checked
		if(maxDifficultyAllowed == -1){
			generateResultsForASTNode(fileData.getResource(), "0", rootData, 
					projectData, folderData, fileData, difficulty, 1, 1);
		}else{
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(difficulty, maxDifficultyAllowed), rootData, 
					projectData, folderData, fileData, difficulty, 1, 1);
		}
	}
	
	/**
	 * Sets difficulty to the passed value
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double value){
		
		HalsteadInfo mli = elementData.getHalsteadInfo();
		// Stored unchanged as a double, so no precision is lost as it would be in the int-based
		// rules.
		mli.setDifficulty(value);
		
	}
	
	/** 
	 * Returns the decimal display format since difficulty is a double value
	 */
	@Override
	public int getDisplayFormat(){
		// Format 1 is decimal, matching the double value.
		return 1;
	}
}
