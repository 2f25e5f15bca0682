package com.ibm.rsar.architecturaldiscovery.core.internal.reporting;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * ExportResultRuleData
 * 
 * This exporter writes the results of an Architectural Discovery provider to an XML file.
 */
public class ExportResultRuleData extends ExportAllRuleData {


/**
 * Exports the results of the given provider.
 */
	@Override
	public void exportXML(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String documentTitle) throws IOException {
		// Writes only the given provider's results.
		exportProvider(monitor, writer, history, provider, documentTitle);
		
	}
	
	
	@Override
	protected void exportRule(Writer writer, AnalysisHistory history, AbstractAnalysisRule rule) throws IOException {  
		 
		Collection<AbstractAnalysisResult> results = history.getResults(rule);
		// A rule without results produces no output at all, not even an empty header and footer.
		if (results == null || results.size() <= 0) {
			// no child elements
			
			return ;
		}

		// The header and footer bracket the results, and each result is written through the
		// inherited exportResult.
		writeHeader(writer, rule);

		// write all children.
		for (AbstractAnalysisResult child : results) {
			
			exportResult(writer, history, child);

		}
		
		writeFooter(writer, rule);
		
		return;
	
	}
	
}
