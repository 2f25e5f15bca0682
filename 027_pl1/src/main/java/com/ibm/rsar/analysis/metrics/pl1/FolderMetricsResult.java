package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

/**
 * PL1 Metrics result for a Folder
 * 
 */
public class FolderMetricsResult extends MetricsResult {
	/**
	 * Every parent lookup depends on this field being non-null.
	 */
	private FolderData folderData = null;
	
	/**
	 * Constructor
	 * 
	 * @param rule analysis rule that created this result
	 * @param resourceValue resource associated with this result
	 * @param severityStr severity of this result
	 * @param folderDataValue associated FolderData object
	 */
	public FolderMetricsResult(AbstractAnalysisRule rule, IResource resourceValue, String severityStr, FolderData folderDataValue) {
		super (resourceValue);
		super.setOwner(rule);
		setSeverity(severityStr);
		// 1002 marks this result as folder level, distinct from the file level 1003.
		setElementType(1002);
		folderData = folderDataValue;
	}
	
	/**
	 * 
	 * @return associated FolderData object
	 */
	@Override
	public FolderData getFolderData() {
		return folderData;
	}
	
	/**
	 * 
	 * @return associated ProjectData object
	 */
	@Override
	public ProjectData getProjectData() {
		// Requires the FolderData to be attached to a ProjectData, or getRootData fails as well.
		return folderData.getProjectData();
	}
	
	/**
	 * 
	 * @return associated RootData object
	 */
	@Override
	public RootData getRootData() {
		return getProjectData().getRootData();
	}
}
