/*
 * Rolls a single base cyclomatic complexity number up the metrics hierarchy. fileMeasure computes
 * it from a file's parsed compilation unit. folderMeasure and projectMeasure reset their own total
 * to zero and then sum the values their children already hold, and rootMeasure adds one project's
 * total to the root. Each level reads only what the level below has stored, so files must be
 * measured before their folder, and folders before their project.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.measure.complexity;

import com.ibm.rsar.analysis.metrics.cobol.AbstractMeasurement;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResource;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.CyclomaticComplexityInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.MetricUtils;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

public class CyclomaticComplexityInformation extends AbstractMeasurement {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM "
            + "Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
	/**
	 * Adds to the root total without resetting it, so each call folds in one project, and passing
	 * the same project twice counts it twice.
	 */
	@Override
	public void rootMeasure(RootData rootData, ProjectData projectData) {
		CyclomaticComplexityInfo rootCyclomaticComplexityInfo = rootData
				.getCyclomaticComplexityInfo();
		CyclomaticComplexityInfo projectCyclomaticComplexityInfo = projectData
				.getCyclomaticComplexityInfo();
		rootCyclomaticComplexityInfo.addBaseComplexity(projectCyclomaticComplexityInfo.getBaseComplexity());
	}

	@Override
	public void projectMeasure(MetricsResource resource,
			ProjectData projectData, FolderData folderData) {
		CyclomaticComplexityInfo projectCyclomaticComplexityInfo = projectData
				.getCyclomaticComplexityInfo();
		// The reset makes a repeated run replace the total instead of adding to the old one; a
		// project with no folders stays at zero.
		projectCyclomaticComplexityInfo.setBaseComplexity(0);
		for (FolderData folder : projectData.getFolderDataList()) {
			CyclomaticComplexityInfo foldercci = folder.getCyclomaticComplexityInfo();
			projectCyclomaticComplexityInfo.addBaseComplexity(foldercci.getBaseComplexity());
		}
	}
	
	@Override
	public void folderMeasure(MetricsResource resource, FolderData folderData) {
		CyclomaticComplexityInfo folderCyclomaticComplexityInfo = folderData
				.getCyclomaticComplexityInfo();
		// This is the same reset-then-sum as the project level: files holding 3 and 4 leave the
		// folder at 7, whatever it held before.
		folderCyclomaticComplexityInfo.setBaseComplexity(0);
		for (FileData fileData : folderData.getFileDataList()) {
			CyclomaticComplexityInfo mcci = fileData.getCyclomaticComplexityInfo();
			folderCyclomaticComplexityInfo.addBaseComplexity(mcci.getBaseComplexity());	
		}
	}

	@Override
	public void fileMeasure(MetricsResource resource, FileData fileData) {
		// The cast requires the resource's compilation unit to be a parser ASTNode. Only the base
		// complexity of the computed info is kept, and it overwrites the file's previous value.
		ASTNode cu = (ASTNode) resource.getCompilationUnit();
		CyclomaticComplexityInfo info = MetricUtils.getCyclomaticComplexityInfo(resource, cu);
		CyclomaticComplexityInfo fileCCInfo = fileData
				.getCyclomaticComplexityInfo();
		fileCCInfo.setBaseComplexity(info.getBaseComplexity());
	}

}
