/*
 * Reports each number literal in the compilation unit whose last character is a lowercase l, such
 * as 10l or 0x1Fl. Literals like 10L and those with other suffixes are left alone.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.NumberLiteral;

public class RuleAlwaysPostfixCapitalLForLongConstants extends AbstractAnalysisRule {

	private static final char LOWERCASEL = 'l';

	/**
	 * Constructor
	 */
	public RuleAlwaysPostfixCapitalLForLongConstants() {

		super();
	}

	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(
				historyId, "codereview.java.resource"); //$NON-NLS-1$
		
		List listOfNumberLiterals = resource.getTypedNodeList(resource.getResourceCompUnit(),
				ASTNode.NUMBER_LITERAL);
		
		for (Iterator iterator = listOfNumberLiterals.iterator(); iterator.hasNext();) {
			NumberLiteral nl = (NumberLiteral)iterator.next();
			
			// For a parsed literal the node's source length matches its token, so this indexes the
			// final character. For example, token "25l" has length 3 and charAt(2) is 'l'.
			if (nl.getToken().charAt(nl.getLength() - 1) == LOWERCASEL) { //value is "<integerliteralwithoutsuffix>[lL]" private final long a=1L; => lowercase l is forbidden
				resource.generateResultsForASTNode(this , historyId, nl);
			}
		}
	}
}
