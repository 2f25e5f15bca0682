/*
 * Reports each IF statement whose ELSE part is absent, found by a tree visitor from the given
 * root. Nested IFs are checked on their own, so an outer IF with an ELSE may still contain a
 * reported inner IF.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IfStatement;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports the usage of IF statement with no ELSE clause.
 */
public class IfElseRule extends AbstractCobolAnalysisRule {
	
	public final static String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
	"5724-T07" + //$NON-NLS-1$
	"(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$	

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	@Override
	public List<IAst> performRule(ASTNode baseNode) {

		final List<IAst> tokens = new ArrayList<IAst>();		
		baseNode.accept(new AbstractVisitor() {
		
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(IfStatement stmt) {
				// A null result from getELSE is taken as the absence of an ELSE branch.
				if (stmt.getELSE() == null) {
					tokens.add(stmt);
				}
				// Returning true continues into the branches, so nested IFs are visited too.
				return true;
			}
		});
		return tokens;
	}

}
