/*
 * Reports the total operator count from HalsteadInfo for the root, each project, each folder and
 * each file. Above file level, each step calls its superclass step and then reports with severity
 * "0". At file level the count is checked against a maximum read from the rule parameter.
 * setElementDataValue stores an incoming value into an element's operator count after truncating
 * it to int.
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

public class NumberOfOperators extends MetricsRule {

	/**
	 * Parameter key for the per-file maximum; it is parsed fresh inside every analyzeFile call.
	 */
	private static final String PARAM1 = "MAX_NUMBER_OF_OPERATORS_IN_FILE"; //$NON-NLS-1$

	public NumberOfOperators() {
		super();
	}

	/**
	 * The root has no resource of its own here, so null is passed where the project, folder and
	 * file steps pass getResource().
	 */
	public void analyzeRoot() {
		super.analyzeRoot();

		RootData rootData = getManager().getRootData();

		HalsteadInfo halsteadInfo = rootData.getHalsteadInfo();

		generateResultsForASTNode(null, "0", rootData, halsteadInfo.getOperatorCount());

	}

	/**
	 * Reports the aggregate for the project with the fixed severity "0"; no maximum is looked up
	 * at this level.
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		HalsteadInfo halsteadInfo = projectData.getHalsteadInfo();

		int projectOperatorCount = halsteadInfo.getOperatorCount();

		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData,
				projectOperatorCount);
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		HalsteadInfo halsteadInfo = folderData.getHalsteadInfo();

		int folderOperatorCount = halsteadInfo.getOperatorCount();

		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData,
				folderOperatorCount);
	}

	/**
	 * This level does not call a superclass step first, unlike analyzeRoot, analyzeProject and
	 * analyzeFolder.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {

		// If the parsed value is -1, severity "0" is used; any other value, such as 0 or 500, is
		// passed with the file's count to getMaximumSeverity to pick the severity string.
		int maximumOperatorCount = NumberUtilities.convertStringToInt(this, PARAM1);

		HalsteadInfo halsteadInfo = fileData.getHalsteadInfo();

		int fileOperatorCount = halsteadInfo.getOperatorCount();
		// -1 means no maximum is configured
		if (maximumOperatorCount == -1)
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, fileOperatorCount, 1, 1);
		else
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(fileOperatorCount, maximumOperatorCount),
					rootData, projectData, folderData, fileData, fileOperatorCount, 1,
					1);
	}

	/**
	 * The value is narrowed to int by a cast, so a fractional input loses its fraction (7.8
	 * becomes 7).
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double elementValue) {
		HalsteadInfo halsteadInfo = elementData.getHalsteadInfo();

		halsteadInfo.setOperatorCount((int) elementValue);

	}

	/**
	 * Integer format code 0, shared with the other count rules; ProgramLevel and ProgramVolume
	 * return 1.
	 */
	@Override
	public int getDisplayFormat() {
		return 0;
	}

}
