package com.ibm.rsar.analysis.beam.core.export;

import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.AbstractReportXMLWriter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Utility class to write code review severity data when exporting the report
 */
public class ExportCodeReviewSeverity extends AbstractReportXMLWriter {
	private static final String TAG          = "<value name=\"%name%\" value=\"%value%\"/>"; //$NON-NLS-1$
	private static final String NAME         = "%name%"; //$NON-NLS-1$
	private static final String VALUE        = "%value%"; //$NON-NLS-1$

	/**
	 * These totals are filled only by exportReportElements and never reset, so a second export on
	 * the same instance adds to them.
	 */
	private int severe         = 0;
	private int warning        = 0;
	private int recommendation = 0;
	private int unclassified   = 0;

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.reporting.AbstractReportXMLWriter#exportReportElements(org.eclipse.core.runtime.IProgressMonitor,
	 * java.io.Writer, com.ibm.rsaz.analysis.core.history.AnalysisHistory,
	 * com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider, java.lang.String)
	 */
	@Override
	public void exportReportElements(IProgressMonitor monitor, Writer writer, AnalysisHistory history,
			AbstractAnalysisProvider provider, String title) throws IOException {
		// Only calculate the severity totals
		this.calculateTotals(history, provider);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.reporting.AbstractReportXMLWriter#exportProvider(org.eclipse.core.runtime.IProgressMonitor,
	 * java.io.Writer, com.ibm.rsaz.analysis.core.history.AnalysisHistory,
	 * com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider, java.lang.String)
	 */
	@Override
	protected void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history,
			AbstractAnalysisProvider provider, String title) throws IOException {
		// This relies on exportReportElements having already filled the totals; called alone, it
		// writes zeros.
		this.writeProviderHeader(writer, provider, title);

		// Print out the severity information
		String tag = AnalysisCorePlugin.replace(ExportCodeReviewSeverity.TAG, ExportCodeReviewSeverity.NAME, CoreMessages.label_parameter_severity_severe);
		tag = AnalysisCorePlugin.replace(tag, ExportCodeReviewSeverity.VALUE, Integer.toString(this.severe));
		writer.write(tag);
		writer.write(AnalysisConstants.LINE_SEPARATOR);

		tag = AnalysisCorePlugin.replace(ExportCodeReviewSeverity.TAG, ExportCodeReviewSeverity.NAME, CoreMessages.label_parameter_severity_warning);
		tag = AnalysisCorePlugin.replace(tag, ExportCodeReviewSeverity.VALUE, Integer.toString(this.warning));
		writer.write(tag);
		writer.write(AnalysisConstants.LINE_SEPARATOR);

		tag = AnalysisCorePlugin.replace(ExportCodeReviewSeverity.TAG, ExportCodeReviewSeverity.NAME, CoreMessages.label_parameter_severity_recommendation);
		tag = AnalysisCorePlugin.replace(tag, ExportCodeReviewSeverity.VALUE, Integer.toString(this.recommendation));
		writer.write(tag);
		writer.write(AnalysisConstants.LINE_SEPARATOR);

		// The unclassified line is left out when its count is zero, while the other three lines
		// are always written.
		if (this.unclassified > 0) {
			tag = AnalysisCorePlugin.replace(ExportCodeReviewSeverity.TAG, ExportCodeReviewSeverity.NAME, CoreMessages.label_parameter_severity_unclassified);
			tag = AnalysisCorePlugin.replace(tag, ExportCodeReviewSeverity.VALUE, Integer.toString(this.unclassified));
			writer.write(tag);
			writer.write(AnalysisConstants.LINE_SEPARATOR);
		}

		this.writeFooter(writer, provider);
	}

	/**
	 * Calculate the severity totals from the given element
	 * 
	 * @param history AnalysisHistory
	 * @param element AbstractAnalysisElement
	 */
	private void calculateTotals(AnalysisHistory history, AbstractAnalysisElement element) {
		// Calculate the baseline totals by visiting every rule
		if (element.getOwnedElements() != null) {
			for (AbstractAnalysisElement child : element.getOwnedElements()) {
				// element type 3 is a rule
				if (child.getElementType() != 3) {
					// We haven't reached the rule level yet
					this.calculateTotals(history, child);
				} else {
					// We've found a rule
					AbstractAnalysisRule rule = (AbstractAnalysisRule) child;
					Collection<AbstractAnalysisResult> results = history.getResults(rule);

					if ((results != null) && (results.size() > 0)) {
						// We'll have results, determine the severity
						AnalysisParameter severity = rule.getParameter("SEVERITY"); //$NON-NLS-1$
						if (severity != null) {
							for (AbstractAnalysisResult result : results) {
								if (result.isVisible()) {
									// The severity belongs to the rule, so every visible result of
									// the rule gets the same bucket: 0 recommendation, 1 warning,
									// 2 severe, anything else unclassified.
									if ("0".equals(severity.getValue())) { //$NON-NLS-1$
										this.recommendation++;
									} else if ("1".equals(severity.getValue())) { //$NON-NLS-1$
										this.warning++;
									} else if ("2".equals(severity.getValue())) { //$NON-NLS-1$
										this.severe++;
									} else {
										// No clue of what the severity is
										this.unclassified++;
									}
								}
							}
						} else {
							// No severity parameter was found
							this.unclassified += results.size();
						}
					}
				}
			}
		}
	}
}
