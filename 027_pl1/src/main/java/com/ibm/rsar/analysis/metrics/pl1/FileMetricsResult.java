package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IResource;

/**
 * PL1 Metrics result for a File (Member)
 * 
 */
public class FileMetricsResult extends MetricsResult {
	/**
	 * Stays null only if the constructor was given null; every parent lookup below then fails with
	 * a NullPointerException.
	 */
	private FileData fileData = null;
	
	/**
	 * Constructor
	 * 
	 * @param rule analysis rule that created this result
	 * @param resourceValue resource associated with this result
	 * @param severityStr severity of this result
	 * @param fileDataValue associated FileData object
	 */
	public FileMetricsResult(AbstractAnalysisRule rule, IResource resourceValue, String severityStr, FileData fileDataValue) {
		super (resourceValue);
		super.setOwner(rule);
		setSeverity(severityStr);
		// 1003 marks this result as file level; FolderMetricsResult uses 1002 for folders.
		setElementType(1003);
		fileData = fileDataValue;
	}
	
	/**
	 * 
	 * @return associated FileData object
	 */
	@Override
	public FileData getFileData() {
		return fileData;
	}
	
	/**
	 * 
	 * @return associated ProjectData object
	 */
	@Override
	public ProjectData getProjectData() {
		// Walks file to folder to project, so the FileData must already be linked to a FolderData
		// that is linked to a ProjectData.
		return fileData.getFolderData().getProjectData();
	}
	
	/**
	 * 
	 * @return associated FolderData object
	 */
	@Override
	public FolderData getFolderData() {
		return fileData.getFolderData();
	}
	
	/**
	 * 
	 * @return associated RootData object
	 */
	@Override
	public RootData getRootData() {
		// Reuses getProjectData, so it needs the same complete file, folder and project chain.
		return getProjectData().getRootData();
	}
}
