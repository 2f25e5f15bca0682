/*
 * Writes one XML result element per visible BEAM result and nothing for hidden ones. Files are
 * written as numeric ids from a UniqueFileManager rather than as paths. A result with no path
 * elements gets a self-closing tag. Otherwise it gets one errorPath child per path element, then
 * one more for the error location, then a closing tag.
 */
package com.ibm.rsar.analysis.beam.core.export;

import com.ibm.rsar.analysis.beam.core.result.BEAMAnalysisResult;
import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsaz.analysis.codereview.cpp.Messages;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.reporting.AbstractReportXMLWriter;
import com.ibm.rsaz.analysis.core.reporting.UniqueFileManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.io.IOException;
import java.io.Writer;

/**
 * Utility class to write all rule related data when exporting the BEAM report
 */
public class ExportAllRuleData extends AbstractReportXMLWriter {

	// <result> tag templates
	private static final String RESULT_TAG_TEMPLATE = "\t\t\t<result fileId=\"{0}\" line=\"{1}\""; //$NON-NLS-1$
	private static final String RESULT_TAG_TEMPLATE_INLINE_CLOSE = " />"; //$NON-NLS-1$
	private static final String RESULT_TAG_TEMPLATE_END = ">"; //$NON-NLS-1$
	private static final String RESULT_TAG_TEMPLATE_CLOSE = "</result>"; //$NON-NLS-1$

	// <errorPath> tag templates
	private static final String RESULT_PATH_TAG_TEMPLATE = "\t\t\t\t<errorPath fileId=\"{0}\" line=\"{1}\" />"; //$NON-NLS-1$

	@Override
	public void exportResult(Writer writer, AnalysisHistory history,
			AbstractAnalysisResult element) throws IOException {
		// Throws ClassCastException if the element is not a BEAMAnalysisResult.
		BEAMAnalysisResult resultElement = (BEAMAnalysisResult) element;
		// Only export visible results
		if (resultElement.isVisible()) {

			// Create a fileManager if one isn't set.
			if (this.fileManager == null) {
				// Created once and kept in the inherited field, so every result written by this
				// writer draws its file ids from the same manager.
				this.fileManager = new UniqueFileManager();
			}

			// The opening tag is left unclosed so that either the inline close or the child
			// elements can follow it.
			writer.write(Messages.bind(RESULT_TAG_TEMPLATE, new Object[] {
					Integer.toString(this.fileManager.addFile(resultElement.getResource().getFullPath().toPortableString())),
					Integer.toString(resultElement.getLineNumber())
			}));

			MarkerPathElement errorLocation = resultElement.getErrorLocation();

			MarkerPathElement[] path = resultElement.getPath();
			// An empty path array selects the self-closing form, and the error location is then
			// not written.
			if (path.length > 0) {
				// Write out the error location and the error path elements
				writer.write(ExportAllRuleData.RESULT_TAG_TEMPLATE_END);

				for (int i = 0; i < path.length; i++) {
					MarkerPathElement pathElement = path[i];
					writer.write(Messages.bind(RESULT_PATH_TAG_TEMPLATE, new Object[] {
							Integer.toString(this.fileManager.addFile(pathElement.getFile().getFullPath().toPortableString())),
							Integer.toString(pathElement.getLine())
					}) + AnalysisConstants.LINE_SEPARATOR);
				}
				// The error location is always the last child, after every path element.
				writer.write(Messages.bind(RESULT_PATH_TAG_TEMPLATE, new Object[] {
						Integer.toString(this.fileManager.addFile(errorLocation.getFile().getFullPath().toPortableString())),
						Integer.toString(errorLocation.getLine())
				}) + AnalysisConstants.LINE_SEPARATOR);
				writer.write(ExportAllRuleData.RESULT_TAG_TEMPLATE_CLOSE);
			} else {
				writer.write(ExportAllRuleData.RESULT_TAG_TEMPLATE_INLINE_CLOSE);
			}

			// Each result, in either form, ends with one line separator.
			writer.write(AnalysisConstants.LINE_SEPARATOR);
		}
	}
}
