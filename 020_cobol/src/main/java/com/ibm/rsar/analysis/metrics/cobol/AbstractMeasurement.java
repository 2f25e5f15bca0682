package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;

/**
 * 
 * Abstract implementation of a measurement.
 * 
 *
 */
public class AbstractMeasurement {
	/**
	 * Every hook below has an empty body, so a subclass overrides only the levels it measures; the
	 * rest are no-ops when called.
	 */
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	/**
	 * Root-level measurement method. It should be implemented to return some measurements.
	 * The Root Data can store measurements which are used by subsequent measurements or rules.
	 * 
	 * @param rootData The data for the root resource.
	 * @param projectData The project data.
	 */
	public void rootMeasure(RootData rootData, ProjectData projectData) {
		// Does nothing
	}

	/**
	 * Project-level measurement method. It should be implemented to return some measurements
	 * at project level. The Project Data can store measurements which are used by subsequent
	 * measurements or rules.
	 * 
	 * @param resource The resource which has been measured
	 * @param projectData The available metrics data for this resource 
	 * @param folderData  The folder data
	 */
	public void projectMeasure(MetricsResource resource, ProjectData projectData, FolderData folderData) {
		// Does nothing
	}

	/**
	 * Folder-level measurement method. It should be implemented to return some measurements
	 * at directory level. The Folder Data can store measurements which are used by subsequent
	 * measurements or rules.
	 * 
	 * @param resource   The resource which has been measured
	 * @param folderData	 The available metrics data for this resource
	 */
	public void folderMeasure(MetricsResource resource, FolderData folderData) {
		// Does nothing
	}

	/**
	 * File-level measurement method.
	 * 
	 * @param resource The resource which has been measured
	 * @param fileData The available metrics data for this file
	 */
	public void fileMeasure(MetricsResource resource, FileData fileData) {
		// Does nothing
	}
	
	/**
	 * Tells whether the coupling information must be collected for every file in order
	 * to calculate the coupling measurements. This is disabled by default.
	 * 
	 * @return TRUE if extracting the coupling information is needed
	 * FALSE otherwise
	 */
	public boolean collectingCouplingInformation() {
		// Coupling data is collected only when a measurement overrides this to return true.
		return false;
	}
}
