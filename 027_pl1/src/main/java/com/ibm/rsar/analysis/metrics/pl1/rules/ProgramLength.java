/*
 * Reports HalsteadInfo's program length at root, project, folder and file level. The first three
 * levels call their superclass step before reading the value and always report it with severity
 * "0". The file level alone parses a configured maximum: it uses severity "0" when that maximum is
 * -1, and otherwise asks getMaximumSeverity. setElementDataValue writes a value back as a
 * truncated int.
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

public class ProgramLength extends MetricsRule {

	/**
	 * Key of the rule parameter giving the largest program length allowed for one file.
	 */
	private static final String PARAM1 = "MAX_PROGRAM_LENGTH_IN_FILE"; //$NON-NLS-1$

	public ProgramLength() {
		super();
	}

	/**
	 * Root data comes from the manager; the resource argument is null here, while the lower levels
	 * pass their data's resource.
	 */
	public void analyzeRoot() {
		super.analyzeRoot();

		RootData rootData = getManager().getRootData();

		HalsteadInfo halsteadInfo = rootData.getHalsteadInfo();

		generateResultsForASTNode(null, "0", rootData, halsteadInfo.getProgramLength());

	}

	/**
	 * Project-level length is reported without any threshold, so the severity stays "0".
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		HalsteadInfo halsteadInfo = projectData.getHalsteadInfo();

		int projectProgramLength = halsteadInfo.getProgramLength();

		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData,
				projectProgramLength);
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		HalsteadInfo halsteadInfo = folderData.getHalsteadInfo();

		int folderProgramLength = halsteadInfo.getProgramLength();

		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData,
				folderProgramLength);
	}

	/**
	 * The maximum is parsed on each call, so every file is checked against the parameter's value
	 * at the moment that file is analysed.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {

		int maximumProgramLength = NumberUtilities.convertStringToInt(this, PARAM1);

		HalsteadInfo halsteadInfo = fileData.getHalsteadInfo();

		// For a length of 1200 and a maximum of 1000, the else branch below passes both values to
		// getMaximumSeverity; a maximum of exactly -1 skips that call.
		int fileProgramLength = halsteadInfo.getProgramLength();

		// -1 means no maximum is configured
		if (maximumProgramLength == -1)
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, fileProgramLength, 1, 1);
		else
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(fileProgramLength, maximumProgramLength),
					rootData, projectData, folderData, fileData, fileProgramLength, 1,
					1);
	}

	/**
	 * The (int) cast truncates, so 99.99 is stored as 99.
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double elementValue) {
		HalsteadInfo halsteadInfo = elementData.getHalsteadInfo();

		halsteadInfo.setProgramLength((int) elementValue);

	}

	/**
	 * Returns 0, the code used by the rules whose metric is an int.
	 */
	@Override
	public int getDisplayFormat() {
		return 0;
	}

}
