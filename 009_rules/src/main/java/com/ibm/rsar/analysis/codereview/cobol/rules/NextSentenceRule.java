/*
 * Reports every NEXT SENTENCE statement anywhere under baseNode, whatever statement encloses it. A
 * single visitor appends each StatementNextSentence node to the list and returns true so the walk
 * continues; each node is visited once, so unlike NextSentenceInScopedRangeRule the result holds
 * no repeats.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StatementNextSentence;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This class detects NEXT SENTENCE statements
 */
public class NextSentenceRule extends AbstractCobolAnalysisRule {
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		
		baseNode.accept(new AbstractVisitor() {
			@Override
			public void unimplementedVisitor(String s) {}
			@Override
			public boolean visit(StatementNextSentence nextSentence) {
				tokens.add(nextSentence); //Report the whole statement
				return true;
			}
		});
		return tokens;
	}

}
