/*
 * Reports the unique operand count from HalsteadInfo at root, project, folder and file level. The
 * root, project and folder steps first run their superclass step and then report the value with
 * severity "0". The file step parses an int maximum from the rule parameter and, unless that
 * maximum is -1, uses getMaximumSeverity with the file's count and the maximum.
 * setElementDataValue stores an incoming double into the unique operand count after an int cast.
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

public class UniqueNumberOfOperands extends MetricsRule {

	/**
	 * Parameter key for the largest unique operand count allowed in one file.
	 */
	private static final String PARAM1 = "MAX_UNIQUE_NUMBER_OF_OPERANDS_IN_FILE"; //$NON-NLS-1$

	public UniqueNumberOfOperands() {
		super();
	}

	/**
	 * The root level has no resource here, so null fills that argument while the count comes from
	 * the manager's root data.
	 */
	public void analyzeRoot() {
		super.analyzeRoot();

		RootData rootData = getManager().getRootData();

		HalsteadInfo halsteadInfo = rootData.getHalsteadInfo();

		generateResultsForASTNode(null, "0", rootData, halsteadInfo.getUniqueOperandCount());

	}

	/**
	 * The project's unique operand count is reported with the fixed severity "0".
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		HalsteadInfo halsteadInfo = projectData.getHalsteadInfo();

		int projectUniqueOperandCount = halsteadInfo.getUniqueOperandCount();

		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData,
				projectUniqueOperandCount);
	}

	/**
	 * The folder is reported the same way, with folderData added to the arguments.
	 */
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		HalsteadInfo halsteadInfo = folderData.getHalsteadInfo();

		int folderUniqueOperandCount = halsteadInfo.getUniqueOperandCount();

		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData,
				folderUniqueOperandCount);
	}

	/**
	 * Unlike the three steps above, this one does not call its superclass step before reporting.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {

		// Exactly -1 means no threshold. For any other value, for example a maximum of 60 against
		// 75 unique operands, the severity comes from getMaximumSeverity(75, 60).
		int maximumUniqueOperandCount = NumberUtilities.convertStringToInt(this, PARAM1);

		HalsteadInfo halsteadInfo = fileData.getHalsteadInfo();

		int fileUniqueOperandCount = halsteadInfo.getUniqueOperandCount();

		// -1 means no maximum is configured
		if (maximumUniqueOperandCount == -1)
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, fileUniqueOperandCount, 1, 1);
		else
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(fileUniqueOperandCount, maximumUniqueOperandCount), rootData, projectData, folderData,
					fileData, fileUniqueOperandCount, 1, 1);
	}

	/**
	 * The cast drops the fraction, so 19.5 becomes 19.
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double elementValue) {
		HalsteadInfo halsteadInfo = elementData.getHalsteadInfo();

		halsteadInfo.setUniqueOperandCount((int) elementValue);

	}

	/**
	 * Returns 0, the format code of the int-valued rules.
	 */
	@Override
	public int getDisplayFormat() {
		return 0;
	}

}
