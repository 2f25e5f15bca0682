/*
 * Reports CALL statements whose program name is written as a string literal. One visitor inspects
 * the prefix of each CallStatement. Only a CallStatementPrefix0 whose identifier-or-literal is an
 * IStringLiteral causes the statement to be collected, so identifiers and other prefix variants
 * pass.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CallStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CallStatementPrefix0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICallStatementPrefix;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IStringLiteral;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class CallSyntaxRule extends AbstractCobolAnalysisRule {

	public static final String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) { }
			public boolean visit(CallStatement n) {
				ICallStatementPrefix prefix = n.getCallStatementPrefix();
				if (prefix != null) {
					// Other prefix variants are never reported, whatever their target.
					if (prefix instanceof CallStatementPrefix0) {
						CallStatementPrefix0 c0 = (CallStatementPrefix0)prefix;
						/*
						 * Get the program name. If it is an identifier then OK.
						 */
						if (c0.getIdentifierLiteral() instanceof IStringLiteral) {
							// The whole CallStatement is recorded rather than the literal, so a
							// finding covers the statement.
							tokens.add(n);
						}
					}
				}
				// Returning true keeps the walk going into nested statements, so a CALL inside
				// another statement is still checked.
				return true;
			}
		});
		return tokens;
	}
}
