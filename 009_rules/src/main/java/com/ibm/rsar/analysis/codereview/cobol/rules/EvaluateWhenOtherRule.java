/*
 * Reports EVALUATE statements that have no WHEN OTHER branch. The visitor looks at every token
 * node. When a token's direct parent is an EVALUATE statement, it scans that statement's direct
 * children for a WHEN OTHER node. If none is found, it reports the token rather than the
 * statement.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNodeToken;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EvalWhenOther;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EvaluateStatement;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports the usage of evaluate statement that not contains "When other" at the end 
 */
public class EvaluateWhenOtherRule extends AbstractCobolAnalysisRule {
	
	public final static String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
	"5724-T07" + //$NON-NLS-1$
	"(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$	

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	/**
	 * @param baseNode
	 * @return
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	@Override
	public List<IAst> performRule(ASTNode baseNode) {

		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
		
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(ASTNodeToken stmt) {
					
				// Each token that sits directly under the same EVALUATE repeats this check, so a
				// statement with two such token children yields two entries.
				if (stmt.getParent().getClass() == EvaluateStatement.class) {					
					IAst evalWhenParent = stmt.getParent();				
					ArrayList<?> children = evalWhenParent.getAllChildren();

					boolean containsOther = false;
					// The WHEN OTHER node may be anywhere among the direct children, since its
					// position is not checked. One nested deeper than a direct child is not seen.
					for (Object o : children) {
						if (o instanceof EvalWhenOther) {
							containsOther = true;
							break;
						}
					}					
					if (!containsOther) {
						tokens.add(stmt);
					}

					return true;
				}
				return true;
			}

		});
		return tokens;
	}
}
