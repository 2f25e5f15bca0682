package com.ibm.rsar.analysis.metrics.pl1.rules;

import com.ibm.rsar.analysis.metrics.pl1.MetricsRule;
import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsar.analysis.metrics.pl1.internal.util.NumberUtilities;
import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.CyclomaticComplexityInfo;

/**
 * The Cyclomatic Complexity (CC) is a complexity metric that measures the structural complexity of your PL1 program.
 */

public class CC extends MetricsRule 
{

	/**
	 * Name of the parameter holding the maximum cyclomatic complexity allowed in a file
	 */
	private static final String PARAM1 = "MAX_CYCLOMATIC_COMPLEXITY_IN_FILE";
	
	
	@Override
	public void analyzeRoot(){
		// The superclass runs first so its root-level work is done before the result is
		// registered.
		super.analyzeRoot();
		
		RootData rootData = getManager().getRootData();	
		// The root total is read as already computed; this rule does not sum project values
		// itself.
		CyclomaticComplexityInfo mci = rootData.getCyclomaticComplexityInfo();
		
		//get complexity sum
		int total = mci.getBaseComplexity();
		
		//register results
		generateResultsForASTNode(null, "0", rootData,total);
	}
	
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData){
		
		//call super for cancellation and progress monitoring
		super.analyzeProject(rootData, projectData);
		
		CyclomaticComplexityInfo pci = projectData.getCyclomaticComplexityInfo();
		
		//get complexity sum
		int ptotal = pci.getBaseComplexity();
			
		//register results
		generateResultsForASTNode(projectData.getResource(), "0", rootData, 
				projectData,ptotal);	
		
	}
	
	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData){
			
		//call super for cancellation and progress monitoring
		super.analyzeFolder(rootData, projectData, folderData);
		
		CyclomaticComplexityInfo cci = folderData.getCyclomaticComplexityInfo();
		
		//get complexity sum
		int ctotal = cci.getBaseComplexity();
		
		//register results
		generateResultsForASTNode(folderData.getResource(), "0"
				,rootData, projectData,folderData,ctotal);	
	}
	
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData){
		
		//get max CC allowed for file
		int maxCCAllowed = NumberUtilities.convertStringToInt(this,PARAM1);
			
		//Get baseComplexity for metrics object
		CyclomaticComplexityInfo cci = fileData.getCyclomaticComplexityInfo();
		// The file value is compared against the maximum without rounding, since both are
		// integers.
		int total = cci.getBaseComplexity();
		
		//register results; a maximum of -1 means no threshold is checked
		if(maxCCAllowed == -1){
			generateResultsForASTNode(fileData.getResource(), "0", rootData, 
					projectData, folderData, fileData, total, 1, 1);
		}else{
			// Any configured maximum other than -1, including 0, is checked; with a maximum of 0
			// every file with nonzero complexity is compared against it.
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(total, maxCCAllowed), rootData, 
					projectData, folderData, fileData, total, 1, 1);
		}
		
	}
	
	/**
	 * Sets baseComplexity to the value given
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double value){
		
		CyclomaticComplexityInfo cci = elementData.getCyclomaticComplexityInfo(); 
		// The double is truncated toward zero, so a value of 7.9 is stored as complexity 7.
		cci.setBaseComplexity((int)value);
		
	}
	
	/** 
	 * Returns the integer display format since the complexity is an integer value
	 */
	@Override
	public int getDisplayFormat(){
		// Format 0 is the integer format; the value set above is always truncated to an int.
		return 0;
	}
}
