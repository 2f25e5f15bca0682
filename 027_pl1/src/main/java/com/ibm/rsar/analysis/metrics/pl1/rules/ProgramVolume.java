/*
 * Reports HalsteadInfo's program volume, a double, at root, project, folder and file level. Each
 * higher level runs its superclass step and then reports the volume with severity "0". At file
 * level, a double maximum parsed from PARAM1 decides the severity: the fixed "0" when it equals
 * -1.0, and otherwise getMaximumSeverity on the volume and the maximum. Values written back by
 * setElementDataValue keep their fraction, and the display format is 1.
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

public class ProgramVolume extends MetricsRule {

	/**
	 * Key for the per-file maximum volume; it is parsed as a double, so fractional thresholds are
	 * kept.
	 */
	private static final String PARAM1 = "MAX_PROGRAM_VOLUME_IN_FILE"; //$NON-NLS-1$

	public ProgramVolume() {
		super();
	}

	/**
	 * Passes null for the resource at root level and the root's double volume unchanged.
	 */
	public void analyzeRoot() {
		super.analyzeRoot();

		RootData rootData = getManager().getRootData();

		HalsteadInfo halsteadInfo = rootData.getHalsteadInfo();

		generateResultsForASTNode(null, "0", rootData, halsteadInfo.getProgramVolume());

	}

	/**
	 * The project volume is a double and is reported with severity "0", because no maximum is
	 * consulted here.
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		HalsteadInfo halsteadInfo = projectData.getHalsteadInfo();

		double projectProgramVolume = halsteadInfo.getProgramVolume();

		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData,
				projectProgramVolume);
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		HalsteadInfo halsteadInfo = folderData.getHalsteadInfo();

		double folderProgramVolume = halsteadInfo.getProgramVolume();

		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData,
				folderProgramVolume);
	}

	/**
	 * No superclass call is made at file level, in contrast to analyzeRoot, analyzeProject and
	 * analyzeFolder.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {

		// Parsed on every file; only an exact -1.0 skips the threshold, so a maximum of 0.0 still
		// sends every file through getMaximumSeverity.
		double maximumProgramVolume = NumberUtilities.convertStringToDouble(this, PARAM1);

		HalsteadInfo halsteadInfo = fileData.getHalsteadInfo();

		// For example, a volume of 2450.7 against a maximum of 2000.0 takes the else branch, and
		// both doubles are passed unchanged.
		double fileProgramVolume = halsteadInfo.getProgramVolume();

		// -1.0 means no maximum is configured
		if (maximumProgramVolume == -1.0)
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, fileProgramVolume, 1, 1);
		else
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(fileProgramVolume, maximumProgramVolume),
					rootData, projectData, folderData, fileData, fileProgramVolume, 1,
					1);
	}

	/**
	 * Stored without a cast, unlike the count rules, so 2450.7 stays 2450.7.
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double elementValue) {
		HalsteadInfo halsteadInfo = elementData.getHalsteadInfo();

		halsteadInfo.setProgramVolume(elementValue);

	}

	/**
	 * Returns 1, the format code shared with ProgramLevel for double-valued metrics.
	 */
	@Override
	public int getDisplayFormat() {
		return 1;
	}

}
