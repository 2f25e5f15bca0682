/*
 * Reports ACCEPT statements that read from CONSOLE or SYSIN, in two passes. A visitor first
 * gathers every ACCEPT statement in the tree into allTokens. A loop then keeps only those
 * statements whose ending clause starts with one of those two words.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AcceptStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IAcceptStatementEnd;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Rule which detects ACCEPT FROM CONSOLE or SYSIN. 
 *
 */
public class AcceptFromConsoleRule extends AbstractCobolAnalysisRule {
	/** Copyright */
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) Copyright Example Vendor 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	public List<IAst> performRule(ASTNode node) {
		final List<IAst> allTokens = new ArrayList<IAst>();
		final List<IAst> tokens = new ArrayList<IAst>();
		
		node.accept(new AbstractVisitor() {

			public boolean visit(AcceptStatement stmt) {
				allTokens.add(stmt);
				return true;
			}

			public void unimplementedVisitor(String s) {}
		});

		for (IAst n : allTokens) {
			// The cast cannot fail, because the visitor adds only AcceptStatement nodes to
			// allTokens.
			AcceptStatement as = ((AcceptStatement)n);
			IAcceptStatementEnd ase = as.getAcceptStatementEnd();
			// An ACCEPT with no ending clause has nothing to compare, so it is skipped.
			if (ase != null) {
				String token = ase.getLeftIToken().toString();
				// Only the first token of the ending clause is compared, and case is ignored, so a
				// first token written sysin or Console matches while any other word leaves the
				// statement out.
				if (token.equalsIgnoreCase("CONSOLE") || token.equalsIgnoreCase("SYSIN")) { //$NON-NLS-1$ //$NON-NLS-2$
					tokens.add(n);
				}
			}
		}
		return tokens;
		
	}

}
