/*
 * Checks the names of variables declared by field declarations that pass two modifier filters
 * against the regular expression in the rule's "pattern" parameter. Fields go through
 * ASTHelper.satisfy with FFILTER. Each fragment name is then matched in full and reported on a
 * mismatch.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleAlwaysObeyNonFinalStaticFieldNamingConvention extends AbstractAnalysisRule {

	private static final String PATTERN = "pattern";
	/**
	 * Two modifier filters, mask 19 with true and mask 12 with false, are handed to
	 * ASTHelper.satisfy together; both masks are raw numbers.
	 */
	private static final IRuleFilter[] FFILTER = new IRuleFilter[] { new ModifierRuleFilter(19, true),
			new ModifierRuleFilter(12, false) };

	@SuppressWarnings("unchecked")
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
				"codereview.java.resource");
		CompilationUnit cu = resource.getResourceCompUnit();
		List<ASTNode> listOfFields = resource.getTypedNodeList(cu, ASTNode.FIELD_DECLARATION);
		ASTHelper.satisfy(listOfFields, RuleAlwaysObeyNonFinalStaticFieldNamingConvention.FFILTER);

		Iterator<ASTNode> fieldItr = listOfFields.iterator();
		while (fieldItr.hasNext()) {
			FieldDeclaration fd = (FieldDeclaration) fieldItr.next();
			// `static int a, b;` declares two fragments, and each is checked and reported on its
			// own name.
			List<?> listOfFragments = fd.fragments();
			Iterator<?> fragmentItr = listOfFragments.iterator();
			while (fragmentItr.hasNext()) {
				VariableDeclarationFragment vdf = (VariableDeclarationFragment) fragmentItr.next();
				SimpleName vdfName = vdf.getName();
				// The pattern is compiled for each fragment. matches() needs the whole identifier
				// to match, so with a pattern `s[A-Z]\w*` the name `sCount` passes and `count` is
				// reported.
				Pattern p = Pattern.compile(getParameter(PATTERN).getValue());
				Matcher m = p.matcher(vdfName.getIdentifier());
				if (!m.matches()) {
					resource.generateResultsForASTNode(this, historyId, vdfName);
				}
			}
		}
	}
}
