/*
 * Reports the total operand count kept in HalsteadInfo at four levels: the root, each project,
 * each folder and each file. The root, project and folder steps each run their superclass step
 * first and then report that level's count with the fixed severity "0". Only the file step
 * compares the count with a configurable per-file maximum. setElementDataValue writes a value back
 * into an element's HalsteadInfo as an int.
 */
package com.ibm.rsar.analysis.metrics.pl1.rules;

import com.ibm.rsar.analysis.metrics.pl1.MetricsRule;
import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsar.analysis.metrics.pl1.internal.util.NumberUtilities;
import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.HalsteadInfo;

public class NumberOfOperands extends MetricsRule {

	/**
	 * Name of the rule parameter that holds the per-file maximum; analyzeFile parses it on every
	 * call rather than caching it.
	 */
	private static final String PARAM1 = "MAX_NUMBER_OF_OPERANDS_IN_FILE"; //$NON-NLS-1$

	public NumberOfOperands() {
		super();
	}

	/**
	 * Takes the root data from the manager rather than from an argument, and passes null in the
	 * resource position where the other levels pass their own resource.
	 */
	public void analyzeRoot() {
		super.analyzeRoot();

		RootData rootData = getManager().getRootData();

		HalsteadInfo halsteadInfo = rootData.getHalsteadInfo();

		generateResultsForASTNode(null, "0", rootData, halsteadInfo.getOperandCount());

	}

	/**
	 * The severity here is the literal "0", because this class reads the maximum only in
	 * analyzeFile.
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		HalsteadInfo halsteadInfo = projectData.getHalsteadInfo();
		int projectOperandCount = halsteadInfo.getOperandCount();

		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData,
				projectOperandCount);
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		HalsteadInfo halsteadInfo = folderData.getHalsteadInfo();

		int folderOperandCount = halsteadInfo.getOperandCount();

		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData,
				folderOperandCount);
	}

	/**
	 * Unlike the other three levels, this override does not call its superclass step; it only
	 * reads the maximum and reports the file's count.
	 */
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData,
			FileData fileData) {
		
		// If the parsed maximum is exactly -1, the file is reported with severity "0". Any other
		// value, including 0 or -5, goes to getMaximumSeverity together with the count, for
		// example a count of 340 against a maximum of 300.
		int maximumOperandCount = NumberUtilities.convertStringToInt(this, PARAM1);
		HalsteadInfo halsteadInfo = fileData.getHalsteadInfo();
		int fileOperandCount = halsteadInfo.getOperandCount();
		// -1 means no maximum is configured
		if (maximumOperandCount == -1)
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, fileOperandCount, 1, 1);
		else
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(fileOperandCount, maximumOperandCount), rootData,
					projectData, folderData, fileData, fileOperandCount, 1, 1);
	}

	/**
	 * The cast drops any fraction toward zero, so 12.9 is stored as 12 and -3.7 as -3.
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double elementValue) {
		HalsteadInfo halsteadInfo = elementData.getHalsteadInfo();

		halsteadInfo.setOperandCount((int) elementValue);

	}

	/**
	 * Returns 0, as the other integer-count rules here do; the double-valued level and volume
	 * rules return 1.
	 */
	@Override
	public int getDisplayFormat() {
		return 0;
	}

}
