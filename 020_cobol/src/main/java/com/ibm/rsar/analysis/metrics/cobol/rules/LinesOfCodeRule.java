/*
 * Reports the count of lines with code, taken from LineInfo, at root, project, folder and file
 * level. Each analyze override runs its superclass step first and then passes the count to
 * generateResultsForASTNode with the data objects down to its own level. Higher levels always use
 * severity "0". At file level the count is weighed against an integer maximum parsed from the rule
 * parameter, unless that maximum is -1.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.LineInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

/**
 * Rule to determine lines of code for the file or program metric.
 */
public class LinesOfCodeRule extends MetricsRule {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Sample Vendor, 5724-T07, Copyright Sample Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

	/**
	 * Key of the per-file maximum, consulted only by analyzeFile.
	 */
	private static final String PARAM1 = "MAX_LOC_IN_FILE";

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rsar.analysis.metrics.cobol.MetricsRule#analyzeRoot()
	 */
	@Override
	public void analyzeRoot() {
		super.analyzeRoot();

		// With no parameters to draw on, analyzeRoot obtains the root data through the manager and
		// passes a null resource.
		RootData rootData = getManager().getRootData();
		LineInfo li = rootData.getLineInfo();
		generateResultsForASTNode(null, "0", rootData, li //$NON-NLS-1$ 
				.getLinesWithCode());
	}

	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);

		// The project count is reported without any limit, as is the folder count below.
		LineInfo pli = projectData.getLineInfo();
		int lines = pli.getLinesWithCode();
		generateResultsForASTNode(projectData.getResource(), "0", rootData, //$NON-NLS-1$ 
				projectData, lines);
	}

	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData,
			FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);

		LineInfo cli = folderData.getLineInfo();
		int lines = cli.getLinesWithCode();
		generateResultsForASTNode(folderData.getResource(), "0", rootData, //$NON-NLS-1$ 
				projectData, folderData, lines);
	}

	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData,
			FolderData folderData, FileData fileData) {
		// Parsed as an int for every file, so parameter changes take effect on the next file.
		int maxLOCAllowed = NumberUtilities.convertStringToInt(this, PARAM1);

		LineInfo mli = fileData.getLineInfo();
		int lines = mli.getLinesWithCode();

		// With -1 the count is reported with severity "0", just as at the higher levels.
		// Otherwise, for example with a maximum of 2000, getMaximumSeverity receives the count and
		// 2000 and supplies the severity.
		if (maxLOCAllowed == -1)
		{
			generateResultsForASTNode(fileData.getResource(), "0", rootData, //$NON-NLS-1$ 
					projectData, folderData, fileData, lines, 1, 1);
		} else {
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(lines, maxLOCAllowed), rootData,
					projectData, folderData, fileData, lines, 1, 1);
		}
	}
}
