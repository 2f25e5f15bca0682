/*
 * Reports Halstead program volume, a double, for the root, each project, each folder and each
 * file. Every level takes the value from the HalsteadInfo of its data object and hands it to
 * generateResultsForASTNode together with the enclosing data objects. Only files are weighed
 * against MAX_PROGRAM_VOLUME_IN_FILE. The upper levels are reported with severity "0" whatever
 * their volume.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules;

import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.NumberUtilities;

public class ProgramVolume extends MetricsRule {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 

	/*
	 * The first Parameter 
	 */
	private static final String PARAM1 = "MAX_PROGRAM_VOLUME_IN_FILE";

	@Override
	public void analyzeRoot() {
		super.analyzeRoot();	
		RootData rootData = getManager().getRootData();
		HalsteadInfo li = rootData.getHalsteadInfo();
		// Root results pass null as the resource, because the root data object is not tied to one
		// resource.
		generateResultsForASTNode(null, "0", rootData, li.getProgramVolume());
	}
	@Override
	protected void analyzeProject(RootData rootData, ProjectData projectData) {
		super.analyzeProject(rootData, projectData);
		HalsteadInfo pli = projectData.getHalsteadInfo();
		double volume = pli.getProgramVolume();
		generateResultsForASTNode(projectData.getResource(), "0", rootData, projectData, volume);
	}

	@Override
	protected void analyzeFolder(RootData rootData, ProjectData projectData, FolderData folderData) {
		super.analyzeFolder(rootData, projectData, folderData);
		HalsteadInfo cli = folderData.getHalsteadInfo();
		double volume = cli.getProgramVolume();
		generateResultsForASTNode(folderData.getResource(), "0", rootData, projectData, folderData, volume);
	}

	/**
	 * No super.analyzeFile call is made, so only this rule's own result is produced for the file.
	 */
	@Override
	protected void analyzeFile(RootData rootData, ProjectData projectData, FolderData folderData, FileData fileData) {
		// The limit is fetched as a double to match the double volume it is compared with.
		double maxProgramVolumeAllowed = NumberUtilities.convertStringToDouble(this, PARAM1);
		HalsteadInfo mli = fileData.getHalsteadInfo();
		double volume = mli.getProgramVolume();
		// The test is exact equality with -1.0, so only that value selects severity "0". A limit
		// such as -1.5 or 0.0 still goes through getMaximumSeverity with the file's volume.
		if (maxProgramVolumeAllowed == -1.0) {
			generateResultsForASTNode(fileData.getResource(), "0", rootData, projectData,
					folderData, fileData, volume, 1, 1);
		} else {
			generateResultsForASTNode(fileData.getResource(),
					getMaximumSeverity(volume, maxProgramVolumeAllowed), rootData, projectData,
					folderData, fileData, volume, 1, 1);
		}
	}

}
