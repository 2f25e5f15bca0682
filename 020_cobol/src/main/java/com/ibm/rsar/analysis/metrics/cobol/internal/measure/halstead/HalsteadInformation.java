/*
 * Rolls twelve Halstead measures up the metrics hierarchy the same way at every level. fileMeasure
 * copies them from the info MetricUtils computes on the file's parsed compilation unit.
 * folderMeasure and projectMeasure zero their own record and add each child's stored value field
 * by field, and rootMeasure adds one project's record to the root. Every field, integer or double,
 * is combined by plain addition and none is recomputed from the summed counts. Children must be
 * measured before their parent, since a parent only reads the values its children already store.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.measure.halstead;

import com.ibm.rsar.analysis.metrics.cobol.AbstractMeasurement;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResource;
import com.ibm.rsar.analysis.metrics.cobol.data.FileData;
import com.ibm.rsar.analysis.metrics.cobol.data.FolderData;
import com.ibm.rsar.analysis.metrics.cobol.data.ProjectData;
import com.ibm.rsar.analysis.metrics.cobol.data.RootData;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.MetricUtils;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

public class HalsteadInformation extends AbstractMeasurement {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM "
			+ "Corp. 2014, 2016 All rights reserved.  US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Adds and never resets: each call folds one project's twelve values into the root's running
	 * totals, so the root reflects every project passed in, and repeating a project counts it
	 * again.
	 */
	@Override
	public void rootMeasure(RootData rootData, ProjectData projectData) {
    	HalsteadInfo rootHalsteadInfo = rootData.getHalsteadInfo();
        HalsteadInfo projectHalsteadInfo = projectData.getHalsteadInfo();
        rootHalsteadInfo.addOperatorCount(projectHalsteadInfo.getOperatorCount());
        rootHalsteadInfo.addOperandCount(projectHalsteadInfo.getOperandCount());
        rootHalsteadInfo.addUniqueOperatorCount(projectHalsteadInfo.getUniqueOperatorCount());
        rootHalsteadInfo.addUniqueOperandCount(projectHalsteadInfo.getUniqueOperandCount());
        // Effort, difficulty, delivered bugs, volume, time and level are doubles summed like the
        // integer counts; for example, project difficulties 2.5 and 4.0 give a root difficulty of
        // 6.5 after two calls.
        rootHalsteadInfo.addImplementationEffort(projectHalsteadInfo.getImplementationEffort());
        rootHalsteadInfo.addDifficulty(projectHalsteadInfo.getDifficulty());
        rootHalsteadInfo.addNumberOfDeliveredBugs(projectHalsteadInfo.getNumberOfDeliveredBugs());
        rootHalsteadInfo.addProgramVocabulary(projectHalsteadInfo.getProgramVocabulary());
        rootHalsteadInfo.addProgramVolume(projectHalsteadInfo.getProgramVolume());
        rootHalsteadInfo.addImplementationTime(projectHalsteadInfo.getImplementationTime());
        rootHalsteadInfo.addProgramLength(projectHalsteadInfo.getProgramLength());
        rootHalsteadInfo.addProgramLevel(projectHalsteadInfo.getProgramLevel());
}

	@Override
	public void projectMeasure(MetricsResource resource,
			ProjectData projectData, FolderData folderData) {

		HalsteadInfo projectHalsteadInfo = projectData.getHalsteadInfo();
		// All twelve fields are zeroed before summing so that re-measuring a project replaces its
		// totals; a field left out of this reset would keep growing on each run.
		projectHalsteadInfo.setOperatorCount(0);
		projectHalsteadInfo.setOperandCount(0);
		projectHalsteadInfo.setUniqueOperatorCount(0);
		projectHalsteadInfo.setUniqueOperandCount(0);
		projectHalsteadInfo.setImplementationEffort(0.0D);
		projectHalsteadInfo.setDifficulty(0.0D);
		projectHalsteadInfo.setNumberOfDeliveredBugs(0.0D);
		projectHalsteadInfo.setProgramVocabulary(0);
		projectHalsteadInfo.setProgramVolume(0.0D);
		projectHalsteadInfo.setImplementationTime(0.0D);
		projectHalsteadInfo.setProgramLength(0);
		projectHalsteadInfo.setProgramLevel(0.0D);
		// Only folders in the project's own list contribute; the resource and folderData arguments
		// are not read by this method.
		for (FolderData folder : projectData.getFolderDataList()) {
			HalsteadInfo folderHalsteadInfo = folder.getHalsteadInfo();
	        projectHalsteadInfo.addOperatorCount(folderHalsteadInfo.getOperatorCount());
	        projectHalsteadInfo.addOperandCount(folderHalsteadInfo.getOperandCount());
	        // Unique counts are added like the others, so 5 unique operators in one folder and 7
	        // in another give 12 at project level.
	        projectHalsteadInfo.addUniqueOperatorCount(folderHalsteadInfo.getUniqueOperatorCount());
	        projectHalsteadInfo.addUniqueOperandCount(folderHalsteadInfo.getUniqueOperandCount());
	        projectHalsteadInfo.addImplementationEffort(folderHalsteadInfo.getImplementationEffort());
	        projectHalsteadInfo.addDifficulty(folderHalsteadInfo.getDifficulty());
	        projectHalsteadInfo.addNumberOfDeliveredBugs(folderHalsteadInfo.getNumberOfDeliveredBugs());
	        projectHalsteadInfo.addProgramVocabulary(folderHalsteadInfo.getProgramVocabulary());
	        projectHalsteadInfo.addProgramVolume(folderHalsteadInfo.getProgramVolume());
	        projectHalsteadInfo.addImplementationTime(folderHalsteadInfo.getImplementationTime());
	        projectHalsteadInfo.addProgramLength(folderHalsteadInfo.getProgramLength());
	        projectHalsteadInfo.addProgramLevel(folderHalsteadInfo.getProgramLevel());
		}
	}
	
	@Override
	public void folderMeasure(MetricsResource resource, FolderData folderData) {
		HalsteadInfo folderHalsteadInfo = folderData.getHalsteadInfo();
		// Same zero-then-sum pattern one level down: the folder ends as the field-wise sum of its
		// files' stored records, and all zero when it has no files.
		folderHalsteadInfo.setOperatorCount(0);
		folderHalsteadInfo.setOperandCount(0);
		folderHalsteadInfo.setUniqueOperatorCount(0);
		folderHalsteadInfo.setUniqueOperandCount(0);
		folderHalsteadInfo.setImplementationEffort(0.0D);
		folderHalsteadInfo.setDifficulty(0.0D);
		folderHalsteadInfo.setNumberOfDeliveredBugs(0.0D);
		folderHalsteadInfo.setProgramVocabulary(0);
		folderHalsteadInfo.setProgramVolume(0.0D);
		folderHalsteadInfo.setImplementationTime(0.0D);
		folderHalsteadInfo.setProgramLength(0);
		folderHalsteadInfo.setProgramLevel(0.0D);
		// File records must already hold values from fileMeasure; for example, files with program
		// lengths 120 and 80 give a folder program length of 200.
		for (FileData fileData : folderData.getFileDataList()) {
			HalsteadInfo fileHalsteadInfo = fileData.getHalsteadInfo();
			folderHalsteadInfo.addOperatorCount(fileHalsteadInfo.getOperatorCount());
	        folderHalsteadInfo.addOperandCount(fileHalsteadInfo.getOperandCount());
	        folderHalsteadInfo.addUniqueOperatorCount(fileHalsteadInfo.getUniqueOperatorCount());
	        folderHalsteadInfo.addUniqueOperandCount(fileHalsteadInfo.getUniqueOperandCount());
	        folderHalsteadInfo.addImplementationEffort(fileHalsteadInfo.getImplementationEffort());
	        folderHalsteadInfo.addDifficulty(fileHalsteadInfo.getDifficulty());
	        folderHalsteadInfo.addNumberOfDeliveredBugs(fileHalsteadInfo.getNumberOfDeliveredBugs());
	        folderHalsteadInfo.addProgramVocabulary(fileHalsteadInfo.getProgramVocabulary());
	        folderHalsteadInfo.addProgramVolume(fileHalsteadInfo.getProgramVolume());
	        folderHalsteadInfo.addImplementationTime(fileHalsteadInfo.getImplementationTime());
	        folderHalsteadInfo.addProgramLength(fileHalsteadInfo.getProgramLength());
	        folderHalsteadInfo.addProgramLevel(fileHalsteadInfo.getProgramLevel());
		}
	}

	@Override
	public void fileMeasure(MetricsResource resource, FileData fileData) {
		// The cast requires the compilation unit to be a parser ASTNode. MetricUtils computes a
		// fresh HalsteadInfo from it, which is then copied into the record owned by fileData so
		// that later folder sums see it.
		ASTNode cu = (ASTNode) resource.getCompilationUnit();
		HalsteadInfo info = MetricUtils.getHalsteadInfo(resource, cu);
		HalsteadInfo fileHalsteadInfo = fileData.getHalsteadInfo();

		// Set, not add: re-measuring a file overwrites its previous values instead of accumulating
		// them.
		fileHalsteadInfo.setOperatorCount(info.getOperatorCount());
		fileHalsteadInfo.setOperandCount(info.getOperandCount());
		fileHalsteadInfo.setUniqueOperatorCount(info.getUniqueOperatorCount());
		fileHalsteadInfo.setUniqueOperandCount(info.getUniqueOperandCount());
		fileHalsteadInfo.setImplementationEffort(info.getImplementationEffort());
		fileHalsteadInfo.setDifficulty(info.getDifficulty());
		fileHalsteadInfo.setNumberOfDeliveredBugs(info.getNumberOfDeliveredBugs());
		fileHalsteadInfo.setProgramVocabulary(info.getProgramVocabulary());
		fileHalsteadInfo.setProgramVolume(info.getProgramVolume());
		fileHalsteadInfo.setImplementationTime(info.getImplementationTime());
		fileHalsteadInfo.setProgramLength(info.getProgramLength());
		fileHalsteadInfo.setProgramLevel(info.getProgramLevel());

	}

}
