/*
 * Flags every ACCEPT statement whose ending clause names DATE or TIME. A visitor walks the parsed
 * COBOL tree and collects each matching statement node, and the inherited analyze method turns the
 * returned list into results.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AcceptStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AcceptStatementEnd;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Rule to detect ACCEPT FROM DATE or TIME.
 *
 */
public class AcceptDateTimeRule extends AbstractCobolAnalysisRule {
	/** Copyright */
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) Copyright Example Vendor 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	public List<IAst> performRule(ASTNode node) {
		List<IAst> tokens = new ArrayList<IAst>();
			
		node.accept(new AbstractVisitor() {

			public boolean visit(AcceptStatement stmt) {
				// Only the concrete AcceptStatementEnd form is checked for DATE and TIME tokens;
				// any other end form, or a null end, fails the instanceof test and is skipped.
				if (stmt.getAcceptStatementEnd() instanceof AcceptStatementEnd) {
					AcceptStatementEnd endStmt = ((AcceptStatementEnd)stmt.getAcceptStatementEnd());
					if (endStmt.getDATE() != null || endStmt.getTIME() != null) {
						tokens.add(stmt);
					}
				}
				// Returning true lets the walk continue into the statement's children.
				return true;
			}

			public void unimplementedVisitor(String s) {}
		});

		return tokens;
	}

}
