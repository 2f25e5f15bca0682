package com.ibm.rsar.analysis.codereview.converters;

import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.ISAResult;
import com.ibm.common.components.staticanalysis.core.results.ISASource;
import com.ibm.common.components.staticanalysis.core.results.rules.ISACodeRuleLineHitInfo;
import com.ibm.common.components.staticanalysis.core.results.rules.ISACodeRuleResult;
import com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.converter.AbstractAPIProviderConverter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Map;

import lpg.runtime.IAst;
import lpg.runtime.Token;

import org.eclipse.core.resources.IResource;

/**
 * Code review rule provider converter for API rule providers
 */
public abstract class APICodeReviewProviderConverter extends AbstractAPIProviderConverter {

	/**
	 * @see com.ibm.rsaz.analysis.core.provider.converter.AbstractAPIProviderConverter#addRuleResult(com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult, com.ibm.rsaz.analysis.core.history.AnalysisHistory, java.util.Map, com.ibm.common.components.staticanalysis.core.results.ISAResult)
	 */
	@Override
	@SuppressWarnings("synthetic-access")
	protected void addRuleResult(ISARuleResult apiResult, AnalysisHistory history, Map<ISAFile, IResource> fileResourceMap, ISAResult result) {
		
		// The cast assumes this converter only receives code rule results; any other ISARuleResult
		// raises a ClassCastException.
		ISACodeRuleResult codeResult = (ISACodeRuleResult)apiResult;
		// The rule is looked up by name, so the API rule name must match the id of a registered
		// analysis element or the later casts and history calls get a null rule.
		AbstractAnalysisRule saRule = (AbstractAnalysisRule)AnalysisProviderManager.getInstance().getAnalysisElement(codeResult.getRule().getName());
		for (ISASource file : codeResult.getSourceFiles()) {
			for (ISACodeRuleLineHitInfo info : codeResult.getLines(file)) {
				// Hits in files with no mapped workspace resource are skipped silently rather than
				// reported.
				IResource resource = fileResourceMap.get(file.getSourceFile());
				if (resource != null) {
					// Linked resources, or resources with a linked ancestor, report their file
					// system location so the name points at the real file; the workspace path is
					// the fallback when no location exists.
					String resName  = resource.isLinked(IResource.CHECK_ANCESTORS) ? ((resource.getLocation() == null) ? resource.getFullPath().toOSString() : resource.getLocation().toOSString()) : resource.getFullPath().toOSString();
					AbstractAnalysisResult saResult = null;
					// Length is end minus start, so start 10 and end 25 give 15. The token carries
					// the same offsets and the node type so the result can still expose an AST
					// node without a parsed tree.
					saResult = createAnalysisResult(resName, info.getLine(), info.getStartSymbol(), info.getEndSymbol() - info.getStartSymbol(), new DummyAst(new Token(info.getStartSymbol(), info.getEndSymbol(), info.getASTNodeType())), resource, saRule, history.getHistoryId(), info.isVisible());					
					history.addResult(saRule, saResult);
				}
			}
		}
	}

	/**
	 * Create a language specific result type
	 * @param name the resource name
	 * @param line the line number of the result
	 * @param start the start symbol
	 * @param length the length of the result
	 * @param astNode the AST result node
	 * @param res the containing resource 
	 * @param rule the {@link AbstractAnalysisRule} rule
	 * @param history the history id
	 * @param visible whether the result is visible
	 * @return the code review result
	 */
	protected abstract AbstractAnalysisResult createAnalysisResult(String name, int line, int start, int length, IAst astNode, IResource res, AbstractAnalysisRule rule, String history, boolean visible);
}
