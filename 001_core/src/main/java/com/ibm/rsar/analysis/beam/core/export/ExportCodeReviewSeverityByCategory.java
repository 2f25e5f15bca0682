/*
 * Writes severity counts for each top-level category of a provider. For each direct child of the
 * provider it resets four counters and walks the category tree down to its rules. It tallies the
 * visible results of each rule by the rule's SEVERITY parameter, then writes a category header,
 * three or four value tags and a footer. The counters are instance fields shared by
 * exportTopLevelCategory and calculateTotals, so the reset at the start of each category keeps one
 * category's counts out of the next. Every direct child of the provider is cast to
 * DefaultAnalysisCategory.
 */
package com.ibm.rsar.analysis.beam.core.export;

import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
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
 * Utility class to write code review severity data for all categories when exporting the report
 */
public class ExportCodeReviewSeverityByCategory extends
		AbstractReportXMLWriter {
	/**
	 * Placeholders are filled by text replacement; for example a severe label and a count of 4
	 * give a value tag with that label as name and 4 as value.
	 */
	private static final String TAG          = "<value name=\"%name%\" value=\"%value%\"/>"; //$NON-NLS-1$
	private static final String NAME         = "%name%"; //$NON-NLS-1$
	private static final String VALUE        = "%value%"; //$NON-NLS-1$

	/**
	 * Running totals for the category being written; they hold meaningful values only after
	 * calculateTotals has run for that category.
	 */
	private int severe         = 0;
	private int warning        = 0;
	private int recommendation = 0;
	private int unclassified   = 0;

	@Override
	protected void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history,
			AbstractAnalysisProvider provider, String title) throws IOException {
		this.writeProviderHeader(writer, provider, title);

		// A provider with no owned elements writes only its header and footer.
		if (provider.getOwnedElements() != null) {
			for (AbstractAnalysisElement child : provider.getOwnedElements()) {				
				// Throws ClassCastException if any direct child is not a DefaultAnalysisCategory.
				DefaultAnalysisCategory category = (DefaultAnalysisCategory)child;
				this.exportTopLevelCategory(monitor, writer, history, category);
			}
		}

		this.writeFooter(writer, provider);
	}
	
	/**
	 * A category whose owned elements are null writes nothing, not even a header or footer.
	 */
	protected void exportTopLevelCategory(IProgressMonitor monitor, Writer writer, AnalysisHistory history, DefaultAnalysisCategory category) throws IOException {
		if (category.getOwnedElements() != null) {
			// Without this reset the totals would accumulate across categories, since
			// calculateTotals only adds to the fields.
			this.severe         = 0;
			this.warning        = 0;
			this.recommendation = 0;
			this.unclassified   = 0;
			
			// Calculate and write out the totals at the top level category
			this.calculateTotals(history, category);
			
			// Print out the category section
			this.writeHeader(writer, category);

			// Print out the severity information
			String tag = AnalysisCorePlugin.replace(ExportCodeReviewSeverityByCategory.TAG, ExportCodeReviewSeverityByCategory.NAME, CoreMessages.label_parameter_severity_severe);
			tag = AnalysisCorePlugin.replace(tag, ExportCodeReviewSeverityByCategory.VALUE, Integer.toString(this.severe));
			// Severe, warning and recommendation lines are always written, even when their count
			// is zero.
			writer.write(tag);
			writer.write(AnalysisConstants.LINE_SEPARATOR);

			tag = AnalysisCorePlugin.replace(ExportCodeReviewSeverityByCategory.TAG, ExportCodeReviewSeverityByCategory.NAME, CoreMessages.label_parameter_severity_warning);
			tag = AnalysisCorePlugin.replace(tag, ExportCodeReviewSeverityByCategory.VALUE, Integer.toString(this.warning));
			writer.write(tag);
			writer.write(AnalysisConstants.LINE_SEPARATOR);

			tag = AnalysisCorePlugin.replace(ExportCodeReviewSeverityByCategory.TAG, ExportCodeReviewSeverityByCategory.NAME, CoreMessages.label_parameter_severity_recommendation);
			tag = AnalysisCorePlugin.replace(tag, ExportCodeReviewSeverityByCategory.VALUE, Integer.toString(this.recommendation));
			writer.write(tag);
			writer.write(AnalysisConstants.LINE_SEPARATOR);

			// The unclassified line appears only when at least one result fell outside the three
			// known severities.
			if (this.unclassified > 0) {
				tag = AnalysisCorePlugin.replace(ExportCodeReviewSeverityByCategory.TAG, ExportCodeReviewSeverityByCategory.NAME, CoreMessages.label_parameter_severity_unclassified);
				tag = AnalysisCorePlugin.replace(tag, ExportCodeReviewSeverityByCategory.VALUE, Integer.toString(this.unclassified));
				writer.write(tag);
				writer.write(AnalysisConstants.LINE_SEPARATOR);
			}

			// Closes the section opened by writeHeader for this category.
			this.writeFooter(writer, category);
		}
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
			// Non-rule children are descended into recursively, so rules at any depth under the
			// category are counted.
			for (AbstractAnalysisElement child : element.getOwnedElements()) {
				// element type 3 is a rule
				if (child.getElementType() != 3) {
					// We haven't reached the rule level yet
					this.calculateTotals(history, child);
				} else {
					// We've found a rule
					AbstractAnalysisRule rule = (AbstractAnalysisRule) child;
					// A rule with null or empty results adds nothing to any total.
					Collection<AbstractAnalysisResult> results = history.getResults(rule);

					if ((results != null) && (results.size() > 0)) {
						// We'll have results, determine the severity
						AnalysisParameter severity = rule.getParameter("SEVERITY"); //$NON-NLS-1$
						// Only visible results count when the rule has a severity, but without one
						// every result counts as unclassified. For example 3 results with 1 hidden
						// add 2 to a known severity, but add 3 to unclassified when the parameter
						// is missing.
						if (severity != null) {
							for (AbstractAnalysisResult result : results) {
								if (result.isVisible()) {
									// Values 0, 1 and 2 map to recommendation, warning and severe;
									// any other value, null included, is counted as unclassified.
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
