package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;

/**
 * This Rule will generate a defect when method name in a class differ by caps
 * 
 */

public class RuleNamingMethodDifferByCaps extends AbstractAnalysisRule {

	@Override
	public void analyze(final AnalysisHistory history) {
		final String historyID = history.getHistoryId();
		final CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyID,
				"codereview.java.resource"); //$NON-NLS-1$
		// the ASTNode is MethodDeclaration
		final List<ASTNode> mdList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
		for (Iterator<ASTNode> it = mdList.iterator(); it.hasNext();) {
			final MethodDeclaration md = (MethodDeclaration) it.next();
			final String name1 = md.getName().toString();
			// Each method is removed before the inner scan, so every pair is compared once and
			// only the later method of the pair is reported. This relies on getTypedNodeList
			// returning a list that supports remove().
			it.remove();
			for (Iterator<ASTNode> it2 = mdList.iterator(); it2.hasNext();) {
				final MethodDeclaration md2 = (MethodDeclaration) it2.next();
				final SimpleName sn = md2.getName();
				final String name2 = sn.toString();
				// equalsIgnoreCase alone would match identical names, so exact duplicates such as
				// overloads are excluded here.
				if (name1.equalsIgnoreCase(name2) && !name1.equals(name2)) {
					// there is a difference between method names but they differ by case
					resource.generateResultsForASTNode(this, historyID, sn);
				}
			}
		}
	}
}
