/*
 * Reports IF statements nested inside another IF as candidates for EVALUATE, keeping only the
 * highest nested IF of each chain. A visitor walks the tree from the given root. For each IF it
 * first climbs the parent chain to see whether any ancestor is an IF. It then climbs again to see
 * whether an ancestor IF has already been reported. For IF A containing IF B containing IF C, A
 * has no IF ancestor and is skipped, B is reported, and C is skipped because B is already in the
 * list.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IfStatement;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports the usage of nested IF statement that could be a
 * candidates for EVALUATE
 */
public class EvaluateNotIfRule extends AbstractCobolAnalysisRule {
	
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

			public boolean visit(IfStatement stmt) {

				boolean isIfStmtNested = false;
				IAst parent = stmt.getParent();
				while (parent != null) {
					// This is an exact class comparison, so only nodes whose runtime class is
					// IfStatement itself count, not subclasses.
					if (parent.getClass() == IfStatement.class) {
						isIfStmtNested = true;
						break;
					}
					parent = parent.getParent();
				}
				
				if (isIfStmtNested && !tokens.contains(stmt)) {
					boolean isFoundInParent = false;
					parent = stmt.getParent();
					while (parent != null) {
						if (parent.getClass() == IfStatement.class) {
							if (tokens.contains(parent)) {
								isFoundInParent = true;
								break;
							}
						}
						parent = parent.getParent();
					}
					if (!isFoundInParent) {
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
