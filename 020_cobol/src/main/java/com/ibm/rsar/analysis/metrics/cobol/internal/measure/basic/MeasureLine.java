/*
 * Rolls six line counters up the resource tree. fileMeasure takes empty, code, comment, total,
 * data item and copybook counts from MetricUtils.getLineInfo for one file's compilation unit.
 * folderMeasure zeroes a folder's counters and sums its files, and projectMeasure does the same
 * over its folders. rootMeasure adds one project's totals onto the root without zeroing first.
 * Each level reads the stored counts of the level below, so files must be measured before their
 * folder, folders before their project, and projects before the root.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.measure.basic;

import com.ibm.rsar.analysis.metrics.cobol.AbstractMeasurement;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResource;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.LineInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.MetricUtils;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

/**
 * The six counters move together at every level, so a counter added to LineInfo needs handling in
 * all four methods.
 */
public class MeasureLine extends AbstractMeasurement {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";//$NON-NLS-1$
	
	@Override 
	public void rootMeasure(RootData rootData, ProjectData projectData) {
		LineInfo rootLineInfo = rootData.getLineInfo();
		LineInfo PrjLineInfo = projectData.getLineInfo();
		
		rootLineInfo.addEmptyLines(PrjLineInfo.getEmptyLines());
		rootLineInfo.addLinesWithCode(PrjLineInfo.getLinesWithCode());
		rootLineInfo.addTotalComments(PrjLineInfo.getTotalComments());
		rootLineInfo.addTotalLines(PrjLineInfo.getTotalLines());
		rootLineInfo.addTotalDataItemCount(PrjLineInfo.getTotalDataItemCount());
		rootLineInfo.addTotalCopybookCount(PrjLineInfo.getTotalCopybookCount());
	}
	
	@Override 
	public void projectMeasure(MetricsResource resource, ProjectData projectData, FolderData folderData) {
		LineInfo projectLineInfo = projectData.getLineInfo();
		
		// Zeroing first makes a repeated measurement of the project replace its totals instead of
		// adding to them.
		projectLineInfo.setEmptyLines(0);
		projectLineInfo.setLinesWithCode(0);
		projectLineInfo.setTotalComments(0);
		projectLineInfo.setTotalLines(0);
		projectLineInfo.setTotalDataItemCount(0);
		projectLineInfo.setTotalCopybookCount(0);
		
		// Uses whatever each folder currently holds, so a folder not yet measured contributes
		// stale or zero counts.
		for(FolderData folder : projectData.getFolderDataList()){

			LineInfo folderli = folder.getLineInfo();
			
			projectLineInfo.addEmptyLines(folderli.getEmptyLines());
			projectLineInfo.addLinesWithCode(folderli.getLinesWithCode());
			projectLineInfo.addTotalComments(folderli.getTotalComments());
			projectLineInfo.addTotalLines(folderli.getTotalLines());
			projectLineInfo.addTotalDataItemCount(folderli.getTotalDataItemCount());
			projectLineInfo.addTotalCopybookCount(folderli.getTotalCopybookCount());
		}
	}
	
	@Override
	public void folderMeasure(MetricsResource resource, FolderData folderData) {
		LineInfo folderLineInfo = folderData.getLineInfo();
		
		folderLineInfo.setEmptyLines(0);
		folderLineInfo.setLinesWithCode(0);
		folderLineInfo.setTotalComments(0);
		folderLineInfo.setTotalLines(0);
		folderLineInfo.setTotalDataItemCount(0);
		folderLineInfo.setTotalCopybookCount(0);
		
		for(FileData fileData: folderData.getFileDataList()){
			
			LineInfo mli = fileData.getLineInfo();
			folderLineInfo.addEmptyLines(mli.getEmptyLines());
			folderLineInfo.addLinesWithCode(mli.getLinesWithCode());
			folderLineInfo.addTotalComments(mli.getTotalComments());
			folderLineInfo.addTotalLines(mli.getTotalLines());
			folderLineInfo.addTotalDataItemCount(mli.getTotalDataItemCount());
			folderLineInfo.addTotalCopybookCount(mli.getTotalCopybookCount());
		}
			
	}
	
	@Override
	public void fileMeasure(MetricsResource resource, FileData fileData) {
		// getCompilationUnit must return an ASTNode, because the result is cast before it is used.
		ASTNode cu = (ASTNode) resource.getCompilationUnit();
		LineInfo info = MetricUtils.getLineInfo(resource, cu);
		LineInfo fileLineInfo = fileData.getLineInfo();
		
		// Values are set rather than added, so measuring the file again overwrites its earlier
		// counts.
		fileLineInfo.setEmptyLines(info.getEmptyLines());
		fileLineInfo.setLinesWithCode(info.getLinesWithCode());
		fileLineInfo.setTotalComments(info.getTotalComments());
		fileLineInfo.setTotalLines(info.getTotalLines());
		fileLineInfo.setTotalDataItemCount(info.getTotalDataItemCount());
		fileLineInfo.setTotalCopybookCount(info.getTotalCopybookCount());
	}

}
