package com.ibm.rsar.analysis.metrics.pl1.internal.measure;

import com.ibm.dmh.programMetrics.DmhCyclomaticComplexity;
import com.ibm.dmh.programMetrics.DmhHalsteadComplexityMeasures;
import com.ibm.rsar.analysis.metrics.pl1.AbstractMeasurement;
import com.ibm.rsar.analysis.metrics.pl1.MetricsResource;
import com.ibm.rsar.analysis.metrics.pl1.data.FileData;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;
import com.ibm.systemz.pl1.metrics.core.data.ElementData;
import com.ibm.systemz.pl1.metrics.core.data.util.HalsteadInfo;
import com.ibm.systemz.pl1.metrics.core.data.util.LineInfo;
import com.ibm.systemz.pl1.metrics.core.data.util.ProgramCounts;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Measures a PL/I file: its lines with code, its cyclomatic complexity, its Halstead measures and its
 * maintainability index (171 - 5.2 ln V - 0.23 V(G) - 16.2 ln LOC). A folder, project or the root holds the sums
 * over its files, except the maintainability index, which is the mean over its files.
 */
public class ProgramMeasurement extends AbstractMeasurement {

	/**
	 * The right margin of PL/I source: text right of it (sequence numbers) is no code.
	 */
	private static final int RIGHT_MARGIN = 72;

	@Override
	public void fileMeasure(MetricsResource resource, FileData fileData) {
		// The compilation unit must be an LPG AST; any other type fails here with a
		// ClassCastException.
		IAst unit = (IAst) resource.getCompilationUnit();
		ProgramCounts counts = new ProgramCounts(unit);
		int n1 = counts.getUniqueOperatorCount();
		int n2 = counts.getUniqueOperandCount();
		// Halstead measures take the distinct counts (n1, n2) first, then the total operator and
		// operand counts.
		DmhHalsteadComplexityMeasures halstead = new DmhHalsteadComplexityMeasures(n1, n2, counts.getOperatorCount(), counts.getOperandCount());
		HalsteadInfo info = fileData.getHalsteadInfo();
		info.setOperatorCount(counts.getOperatorCount());
		info.setOperandCount(counts.getOperandCount());
		info.setUniqueOperatorCount(n1);
		info.setUniqueOperandCount(n2);
		info.setProgramLength(halstead.getProgramLength());
		info.setProgramVocabulary(halstead.getProgramVocabulary());
		info.setProgramVolume(halstead.getVolume());
		info.setDifficulty(halstead.getDifficulty());
		// program level L = 1 / D
		info.setProgramLevel(halstead.getDifficulty() == 0 ? 0 : 1 / halstead.getDifficulty());
		info.setImplementationEffort(halstead.getEffort());
		info.setImplementationTime(halstead.getTimeRequiredToProgram());
		info.setNumberOfDeliveredBugs(halstead.getNumberOfDeliveredBugs());

		// Complexity comes only from the count of splitting nodes that ProgramCounts found in the
		// AST.
		int complexity = new DmhCyclomaticComplexity(counts.getSplittingNodeCount()).getCyclomaticComplexity();
		fileData.getCyclomaticComplexityInfo().setBaseComplexity(complexity);

		LineInfo lineInfo = fileData.getLineInfo();
		// Text beyond column 72 is left out when lines with code are counted, so sequence numbers
		// alone do not make a line count.
		int loc = ProgramCounts.countLinesWithCode(resource.getSourceCode(), RIGHT_MARGIN);
		lineInfo.setLinesWithCode(loc);
		// ln(0) is negative infinity, so files with no code or zero volume are skipped and keep
		// whatever index they already hold. Example: V = 1000, V(G) = 10, LOC = 100 gives 171 -
		// 35.92 - 2.3 - 74.60 = 58.18.
		if (loc > 0 && halstead.getVolume() > 0) {
			lineInfo.setMaintainabilityIndex(171 - 5.2 * Math.log(halstead.getVolume()) - 0.23 * complexity - 16.2 * Math.log(loc));
		}
	}

	@Override
	public void folderMeasure(MetricsResource resource, FolderData folderData) {
		// In a folder, the files are both the children that are summed and the files that are
		// averaged.
		sum(folderData, new ArrayList<ElementData>(folderData.getFileDataList()), folderData.getFileDataList());
	}

	@Override
	public void projectMeasure(MetricsResource resource, ProjectData projectData, FolderData folderData) {
		List<FileData> files = new ArrayList<FileData>();
		for (FolderData folder : projectData.getFolderDataList()) {
			files.addAll(folder.getFileDataList());
		}
		// Sums are taken over the folders, so every folder must already be measured; the index is
		// still averaged over all their files.
		sum(projectData, new ArrayList<ElementData>(projectData.getFolderDataList()), files);
	}

	@Override
	public void rootMeasure(RootData rootData, ProjectData projectData) {
		List<FileData> files = new ArrayList<FileData>();
		for (ProjectData project : rootData.getProjectDataCollection()) {
			for (FolderData folder : project.getFolderDataList()) {
				files.addAll(folder.getFileDataList());
			}
		}
		// Projects must already be measured, because their sums are read here; the index is
		// averaged over every file in every project.
		sum(rootData, new ArrayList<ElementData>(rootData.getProjectDataCollection()), files);
	}

	/**
	 * Sets the values of a container to the sums over its children, and its maintainability index to the mean
	 * over its files.
	 */
	private void sum(ElementData container, List<ElementData> children, List<FileData> files) {
		HalsteadInfo halstead = new HalsteadInfo();
		int complexity = 0;
		int loc = 0;
		for (ElementData child : children) {
			halstead.add(child.getHalsteadInfo());
			complexity += child.getCyclomaticComplexityInfo().getBaseComplexity();
			loc += child.getLineInfo().getLinesWithCode();
		}
		HalsteadInfo info = container.getHalsteadInfo();
		info.setOperatorCount(halstead.getOperatorCount());
		info.setOperandCount(halstead.getOperandCount());
		info.setUniqueOperatorCount(halstead.getUniqueOperatorCount());
		info.setUniqueOperandCount(halstead.getUniqueOperandCount());
		info.setProgramLength(halstead.getProgramLength());
		info.setProgramVocabulary(halstead.getProgramVocabulary());
		info.setProgramVolume(halstead.getProgramVolume());
		info.setDifficulty(halstead.getDifficulty());
		info.setProgramLevel(halstead.getProgramLevel());
		info.setImplementationEffort(halstead.getImplementationEffort());
		info.setImplementationTime(halstead.getImplementationTime());
		info.setNumberOfDeliveredBugs(halstead.getNumberOfDeliveredBugs());
		// The container's own counts are replaced, not added to, so measuring it again gives the
		// same result.
		container.getCyclomaticComplexityInfo().setBaseComplexity(complexity);
		container.getLineInfo().setLinesWithCode(loc);
		double index = 0;
		// The mean is taken over files, not children, so a small folder does not weigh as much as
		// a large one. Files whose index was skipped still count in the divisor.
		for (FileData file : files) {
			index += file.getLineInfo().getMaintainabilityIndex();
		}
		// No files gives 0 instead of NaN from 0 / 0.
		container.getLineInfo().setMaintainabilityIndex(files.isEmpty() ? 0 : index / files.size());
	}
}
