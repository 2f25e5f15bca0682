package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;

/**
 * Root class for all measures
 */ 
public class AbstractMeasurement {		

	/**
	 * Initialize measurement
	 */
	public void rootMeasure(RootData rootData, ProjectData projectData) {
		
	}

	/**
	 * collect measurements
	 * 
	 * @param projectData associated ProjectData object
	 */
	public void projectMeasure(MetricsResource resource, ProjectData projectData, FolderData folderData){
	}
	

	/**
	 * collect measurements
	 * 
	 * @param folderData associated FolderData object
	 */
	public void folderMeasure(MetricsResource resource, FolderData folderData){
	}	
	
	
	/**
	 * collect measurements
	 * 
	 * @param fileData associated FileData object
	 */
	public void fileMeasure(MetricsResource resource, FileData fileData){
	}	

	/**
	 * 
	 * @return true iff this measurement needs coupling information in the data model (which needs to be collected in post-analysis mode and thus takes a long time)
	 */
	public boolean collectingCouplingInformation() {
		// Subclasses that need coupling data return true here; the base returns false so by
		// default no measurement forces the slow post-analysis coupling collection.
		return false;
	}
	
}
