package com.ibm.rsar.analysis.core.reporting.internal.report;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.PrintStream;

/**
 * Writes the results of an analysis history as text, one line per result:
 * {@code provider | category | rule | severity | file:line | label}.
 */
public class AnalysisHistoryWriter {

	private static final String SEPARATOR = " | "; //$NON-NLS-1$
	/**
	 * Indexed by the rule's SEVERITY parameter value: 0 recommendation, 1 warning, 2 severe.
	 */
	private static final String[] SEVERITIES = { "recommendation", "warning", "severe" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * Writes a line for each result of each rule of the history, rule by rule in the order of the
	 * history.
	 * 
	 * @return the number of results written
	 */
	public int writeHistory(PrintStream out, AnalysisHistory history) {
		int count = 0;
		for (AbstractAnalysisElement element : history.getSelectAnalysisElements()) {
			// element type 3 is a rule
			if (element.getElementType() != 3) {
				continue;
			}
			AbstractAnalysisRule rule = (AbstractAnalysisRule) element;
			for (AbstractAnalysisResult result : history.getResults(rule)) {
				StringBuilder line = new StringBuilder();
				// A null provider or owner is written as an empty field, so every line keeps the
				// same number of separators.
				line.append(rule.getProvider() == null ? "" : rule.getProvider().getId()).append(SEPARATOR); //$NON-NLS-1$
				line.append(rule.getOwner() == null ? "" : rule.getOwner().getId()).append(SEPARATOR); //$NON-NLS-1$
				line.append(rule.getId()).append(SEPARATOR).append(severity(rule)).append(SEPARATOR);
				// Results without a resource leave the file:line field empty.
				if (result instanceof ResourceAnalysisResult && ((ResourceAnalysisResult) result).getResource() != null) {
					ResourceAnalysisResult r = (ResourceAnalysisResult) result;
					line.append(r.getResource().getFullPath()).append(':').append(r.getLineNumber());
				}
				// A null label is written as "null".
				line.append(SEPARATOR).append(result.getLabel());
				out.println(line);
				count++;
			}
		}
		return count;
	}

	private static String severity(AbstractAnalysisRule rule) {
		AnalysisParameter severity = rule.getParameter("SEVERITY"); //$NON-NLS-1$
		String value = severity == null ? null : severity.getValue();
		// Only the single digits 0 to 2 index the table; values such as "3", " 1" or a missing
		// parameter give "unclassified".
		if (value != null && value.matches("[0-2]")) { //$NON-NLS-1$
			return SEVERITIES[Integer.parseInt(value)];
		}
		return "unclassified"; //$NON-NLS-1$
	}
}
