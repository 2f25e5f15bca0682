package com.ibm.rsar.analysis.xml.rules;

import com.ibm.rsar.analysis.xml.core.XMLResource;
import com.ibm.rsar.analysis.xml.core.provider.XMLAnalysisProvider;
import com.ibm.rsar.analysis.xml.core.validator.XMLValidationError;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.List;

/**
 * An XML file is a well-formed document: one result for each unclosed, unmatched or mingled tag, for each main
 * element after the first, for a file without tags and for what else keeps the file from parsing, as the
 * provider's check found them.
 */
public class RuleWellFormedDocument extends AbstractAnalysisRule {

	@Override
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		@SuppressWarnings("unchecked")
		List<XMLValidationError> errors = (List<XMLValidationError>) getProvider().getProperty(historyId,
			  XMLAnalysisProvider.VALIDATION_PROPERTY);
		// A missing or empty list leaves nothing to report, including when every problem was
		// ignored.
		if (errors == null || errors.isEmpty()) {
			return;
		}
		// All errors come from one file, so the first error's resource serves for all.
		XMLResource resource = new XMLResource(errors.get(0).getAssociatedResource());
		for (XMLValidationError error : errors) {
			// One result per error, each at its own line, offset and length.
			resource.generateResultForXMLNode(this, historyId, error.getStartingLineNumber(), error.getOffset(),
				  error.getLength(), error.getMessage());
		}
	}
}
