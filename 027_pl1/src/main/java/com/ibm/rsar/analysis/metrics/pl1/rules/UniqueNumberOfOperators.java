/*
 * Reports the unique operator count from HalsteadInfo for the root, each project, each folder and
 * each file. Each higher level calls its superclass step and then reports with severity "0". Only
 * analyzeFile applies a threshold: it parses the maximum named by PARAM1 and uses
 * getMaximumSeverity unless that maximum is -1. setElementDataValue writes values back into the
 * unique operator count as ints.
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

public class UniqueNumberOfOperators extends MetricsRule {

	/**
	 * Key of the parameter holding the per-file maximum unique operator count.
	 */
	private static final String PARAM1 = "MAX_UNIQUE_NUMBER_OF_OPERATORS_IN_FILE"; //$NON-NLS-1$

	public UniqueNumberOfOperators() {
		super();
	}

	/**
	 * Root data is fetched through the manager, and null is passed where the lower levels pass a
	 * resource.
	 */
	public void analyzeRoot() {
		super.analyzeRoot();

		RootData rootData = getManager().getRootData();

		HalsteadInfo halsteadInfo = rootData.getHalsteadInfo();

		generateResultsForASTNode(null, "0", rootData, halsteadInfo.getUniqueOperatorCount());

	}

	/**
	 * No maximum is read at project level, so the severity argument is the literal "0".
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		HalsteadInfo halsteadInfo = projectData.getHalsteadInfo();

		int projectUniqueOperatorCount = halsteadInfo.getUniqueOperatorCount();

		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData,
				projectUniqueOperatorCount);
	}

	/**
	 * Same as the project step, with the folder's own data and resource.
	 */
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		HalsteadInfo halsteadInfo = folderData.getHalsteadInfo();

		int folderUniqueOperatorCount = halsteadInfo.getUniqueOperatorCount();

		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData,
				folderUniqueOperatorCount);
	}

	/**
	 * Skips any superclass call and goes straight to reading the maximum and the file's count.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {

		// A maximum of exactly -1 gives severity "0"; any other value, including 0, is passed with
		// the count to getMaximumSeverity, for example (25, 20) for 25 unique operators against a
		// maximum of 20.
		int maximumUniqueOperatorCount = NumberUtilities.convertStringToInt(this, PARAM1);

		HalsteadInfo halsteadInfo = fileData.getHalsteadInfo();

		int fileUniqueOperatorCount = halsteadInfo.getUniqueOperatorCount();

		// -1 means no maximum is configured
		if (maximumUniqueOperatorCount == -1)
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, fileUniqueOperatorCount, 1, 1);
		else
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(fileUniqueOperatorCount, maximumUniqueOperatorCount), rootData, projectData, folderData,
					fileData, fileUniqueOperatorCount, 1, 1);
	}

	/**
	 * The double is cast to int, so 8.9 is stored as 8.
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double elementValue) {
		HalsteadInfo halsteadInfo = elementData.getHalsteadInfo();

		halsteadInfo.setUniqueOperatorCount((int) elementValue);

	}

	/**
	 * Returns 0, the same format code as the other int-valued count rules.
	 */
	@Override
	public int getDisplayFormat() {
		return 0;
	}

}
