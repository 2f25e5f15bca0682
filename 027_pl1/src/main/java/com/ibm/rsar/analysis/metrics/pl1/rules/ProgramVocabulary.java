/*
 * Reports HalsteadInfo's program vocabulary, read as an int, for the root, each project, each
 * folder and each file. The aggregate levels first delegate to their superclass step and then
 * report with the fixed severity "0". The file level parses the maximum named by PARAM1 and
 * chooses between severity "0" (when the maximum is -1) and getMaximumSeverity.
 * setElementDataValue narrows incoming doubles to int before storing them.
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

public class ProgramVocabulary extends MetricsRule {

	/**
	 * Names the parameter holding the per-file vocabulary maximum; analyzeFile looks it up through
	 * this rule on each call.
	 */
	private static final String PARAM1 = "MAX_PROGRAM_VOCABULARY_IN_FILE"; //$NON-NLS-1$

	public ProgramVocabulary() {
		super();
	}

	/**
	 * At root level there is no resource to attach, so null is passed in that position.
	 */
	public void analyzeRoot() {
		super.analyzeRoot();

		RootData rootData = getManager().getRootData();

		HalsteadInfo halsteadInfo = rootData.getHalsteadInfo();

		generateResultsForASTNode(null, "0", rootData, halsteadInfo.getProgramVocabulary());

	}

	/**
	 * Reports the project vocabulary with severity "0"; thresholds apply only in analyzeFile.
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		HalsteadInfo halsteadInfo = projectData.getHalsteadInfo();

		int projectProgramVocabulary = halsteadInfo.getProgramVocabulary();

		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData,
				projectProgramVocabulary);
	}

	/**
	 * The folder step mirrors the project step, with folderData added to the result call.
	 */
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		HalsteadInfo halsteadInfo = folderData.getHalsteadInfo();

		int folderProgramVocabulary = halsteadInfo.getProgramVocabulary();

		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData,
				folderProgramVocabulary);
	}

	/**
	 * Reads the maximum and the file's vocabulary without first calling the superclass step.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {

		// A parsed value of -1 takes the unconditional "0" branch; for example, a maximum of 80
		// with a vocabulary of 95 instead goes through getMaximumSeverity(95, 80).
		int maximumProgramVocabulary = NumberUtilities.convertStringToInt(this, PARAM1);

		HalsteadInfo halsteadInfo = fileData.getHalsteadInfo();

		int fileProgramVocabulary = halsteadInfo.getProgramVocabulary();

		// -1 means no maximum is configured
		if (maximumProgramVocabulary == -1)
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, fileProgramVocabulary, 1,
					1);
		else
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(fileProgramVocabulary, maximumProgramVocabulary), rootData, projectData, folderData,
					fileData, fileProgramVocabulary, 1, 1);
	}

	/**
	 * The cast truncates toward zero, so 41.6 is stored as 41.
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double elementValue) {
		HalsteadInfo halsteadInfo = elementData.getHalsteadInfo();

		halsteadInfo.setProgramVocabulary((int) elementValue);

	}

	/**
	 * Returns format code 0 for this int-valued metric.
	 */
	@Override
	public int getDisplayFormat() {
		return 0;
	}

}
