/*
 * Reports every CANCEL statement in the tree, whatever its operands. One visitor adds each node of
 * both CancelStatement variants in visit order and returns them without any filtering.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CancelStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CancelStatement1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class CancelRule extends AbstractCobolAnalysisRule {

	public static final String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) { }
			// Both variants are treated alike; returning true still lets the walk reach child
			// nodes.
			public boolean visit(CancelStatement0 n) {
				tokens.add(n);	
				return true;
			}
			public boolean visit(CancelStatement1 n) {
				tokens.add(n);	
				return true;
			}
		});
		return tokens;
	}
}
