/*
 * Reports HalsteadInfo's program level, a double, at root, project, folder and file level. The
 * root, project and folder steps run their superclass step and then report the level with severity
 * "0". The file step parses a double maximum from the rule parameter and uses getMaximumSeverity
 * unless that maximum equals -1.0. Unlike the integer count rules, this one stores values back
 * without truncating them, and its display format is 1.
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

public class ProgramLevel extends MetricsRule {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-T07, Copyright Example Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$	

	/**
	 * Parameter key for the per-file maximum program level, parsed as a double.
	 */
	private static final String PARAM1 = "MAX_PROGRAM_LEVEL_IN_FILE"; //$NON-NLS-1$

	public ProgramLevel() {
		super();
	}

	/**
	 * The resource argument is null at root level; the double returned by getProgramLevel is
	 * passed straight through.
	 */
	public void analyzeRoot() {
		super.analyzeRoot();

		RootData rootData = getManager().getRootData();

		HalsteadInfo halsteadInfo = rootData.getHalsteadInfo();

		generateResultsForASTNode(null, "0", rootData, halsteadInfo.getProgramLevel());

	}

	/**
	 * The project value stays a double all the way into the result call; there is no rounding
	 * here.
	 */
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		HalsteadInfo halsteadInfo = projectData.getHalsteadInfo();

		double projectProgramLevel = halsteadInfo.getProgramLevel();

		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData,
				projectProgramLevel);
	}

	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		HalsteadInfo halsteadInfo = folderData.getHalsteadInfo();

		double folderProgramLevel = halsteadInfo.getProgramLevel();

		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData,
				folderProgramLevel);
	}

	/**
	 * Does not call a superclass step, unlike the three higher levels.
	 */
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {

		// The parameter is parsed with convertStringToDouble, so a fractional maximum such as 0.25
		// keeps its fraction instead of being cut to an integer.
		double maximumProgramLevel = NumberUtilities.convertStringToDouble(this, PARAM1);

		HalsteadInfo halsteadInfo = fileData.getHalsteadInfo();

		// The test below is exact equality with -1.0: a parsed -1 matches, but -1.0001 does not
		// and goes to getMaximumSeverity with the file's level.
		double fileProgramLevel = halsteadInfo.getProgramLevel();

		// -1.0 means no maximum is configured
		if (maximumProgramLevel == -1.0)
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, fileProgramLevel, 1, 1);
		else
			generateResultsForASTNode(fileData.getResource(), getMaximumSeverity(fileProgramLevel, maximumProgramLevel),
					rootData, projectData, folderData, fileData, fileProgramLevel, 1,
					1);
	}

	/**
	 * Stores the value as given, with no int cast, so 0.375 stays 0.375.
	 */
	@Override
	public void setElementDataValue(ElementData elementData, double elementValue) {
		HalsteadInfo halsteadInfo = elementData.getHalsteadInfo();

		halsteadInfo.setProgramLevel(elementValue);

	}

	/**
	 * Returns 1, as ProgramVolume does, while the int-valued rules return 0.
	 */
	@Override
	public int getDisplayFormat() {
		return 1;
	}

}
