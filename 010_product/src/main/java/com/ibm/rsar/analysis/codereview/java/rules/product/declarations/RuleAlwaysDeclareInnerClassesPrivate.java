package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.LogicalOrRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * It is always a good practice to declare inner classes private.
 * It completes the encapsulation. Often we will not like anybody 
 * use a part of our implementation.
 */
public class RuleAlwaysDeclareInnerClassesPrivate extends AbstractAnalysisRule {

	/**
	 * A type is kept when either modifier filter matches; the meaning of codes 14 and 15 is
	 * defined by ModifierRuleFilter.
	 */
	private final static IRuleFilter TDFILTER = new LogicalOrRuleFilter(
			new ModifierRuleFilter(14, true),
			new ModifierRuleFilter(15, true));

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		final CodeReviewResource resource = (CodeReviewResource) getProvider()
				.getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$

		// Fetches the list of Types in the resource (outer types)
		List<ASTNode> listOfTypeDeclarations = resource
				.getTypedNodeList(resource.getResourceCompUnit(),
						ASTNode.TYPE_DECLARATION, false);

		// The false argument limits this list to outer types; nested types are gathered per outer
		// type below.
		Iterator<ASTNode> typeIterator = listOfTypeDeclarations.iterator();

		// iterates over all Types
		while (typeIterator.hasNext()) {

			TypeDeclaration td = (TypeDeclaration) typeIterator.next();
			// List of all inner types
			List<ASTNode> listOfInnerTypeDeclarations = resource
					.getTypedNodeList(td, ASTNode.TYPE_DECLARATION);

			// filter inner types based on rulefilter
			ASTHelper.satisfy(listOfInnerTypeDeclarations, TDFILTER);
			
			// Iterate over all inner types that are non-private
			Iterator<ASTNode> innerIterator = listOfInnerTypeDeclarations
					.iterator();
			// Every inner type still in the list after filtering is reported on its name.
			while (innerIterator.hasNext()) {
				TypeDeclaration itd = (TypeDeclaration) innerIterator.next();
				resource.generateResultsForASTNode(this, historyId, itd.getName());
			}

		}
	}
}
