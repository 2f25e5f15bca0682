/*
 * Converts code review results kept in an analysis history back into imported static analysis rule
 * results, the reverse of the API converter's direction. convertSAProvider lets the superclass
 * build the rule provider and then sets provider type 0 on it. addRuleResult builds one code rule
 * result per rule and adds one line-hit entry to it for each result in the history. Each entry
 * copies the node type, line, start, end and visibility, and is filed under the source file found
 * for its resource.
 */
package com.ibm.rsar.analysis.codereview.converters;

import com.ibm.common.components.staticanalysis.core.exceptions.SAImportException;
import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.ISASource;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRule;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRuleProvider;
import com.ibm.common.components.staticanalysis.core.rules.ISARuleProvider;
import com.ibm.common.components.staticanalysis.internal.core.results.importers.SAImportCodeRuleLineHitInfo;
import com.ibm.common.components.staticanalysis.internal.core.results.importers.SAImportCodeRuleResult;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.provider.converter.AbstractSAProviderConverter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Provider converter for SA providers with code review rules
 */
public class SACodeReviewProviderConverter extends AbstractSAProviderConverter {

	/**
	 * @see com.ibm.rsaz.analysis.core.provider.converter.AbstractSAProviderConverter#convertSAProvider(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider, com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult)
	 */
	@SuppressWarnings("synthetic-access")
	@Override
	public ISARuleProvider convertSAProvider(AnalysisHistory history, AbstractAnalysisProvider provider, ISAImportResult result) throws SAImportException {
		// Only an ISAImportRuleProvider gets the type set; any other provider is returned
		// unchanged.
		ISARuleProvider ruleProvider = super.convertSAProvider(history, provider, result);
		if (ruleProvider instanceof ISAImportRuleProvider) {
			// mark as a code review provider
			((ISAImportRuleProvider)ruleProvider).setProviderType(0);
		}
		return ruleProvider;
	}

	/**
	 * @see com.ibm.rsaz.analysis.core.provider.converter.AbstractSAProviderConverter#addRuleResult(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult, com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule, com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRule, java.util.Map)
	 */
	@Override
	@SuppressWarnings("synthetic-access")
	protected void addRuleResult(AnalysisHistory history, ISAImportResult result, AbstractAnalysisRule saRule, ISAImportRule apiRule, Map<IResource, ISAFile> resourceMap) throws SAImportException {
		// The name is the rule id plus ".result", so rule id "r1" gives "r1.result".
		SAImportCodeRuleResult codeRuleResult = new SAImportCodeRuleResult(String.format("%s.result", saRule.getId()), result); //$NON-NLS-1$
		for (AbstractAnalysisResult aaResult : history.getResults(saRule)) {
			// The cast assumes every history result for this rule is a BasicCodeReviewResult; any
			// other type throws ClassCastException.
			BasicCodeReviewResult bcResult = (BasicCodeReviewResult)aaResult;
			// Every hit for one rule gets the same name, for example "r1.result.info".
			SAImportCodeRuleLineHitInfo info = new SAImportCodeRuleLineHitInfo(String.format("%s.info", codeRuleResult.getName())); //$NON-NLS-1$
			info.setASTNodeType(bcResult.getNodeType());
			info.setLine(bcResult.getLineNumber());
			info.setStartSymbol(bcResult.getStart());
			// The API converter rebuilds the length as end symbol minus start symbol, so start 10
			// and end 25 come back as length 15.
			info.setEndSymbol(bcResult.getEnd());
			info.setVisible(bcResult.isVisible()); 
			// The resource is mapped to its imported file through resourceMap, and that file is
			// cast to ISASource.
			codeRuleResult.addHitLine((ISASource)getSAFileFromResource(bcResult.getResource(), resourceMap, result), info);
		}
		// The code rule result is attached even when the history holds no results for the rule, so
		// it can have no hit lines.
		apiRule.addChild(codeRuleResult);	
	}
}
