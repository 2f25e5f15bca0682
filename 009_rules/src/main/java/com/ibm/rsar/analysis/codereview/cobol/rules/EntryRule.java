/*
 * Collects every ENTRY statement node under the given root, in either of its two parsed forms, by
 * walking the tree with a visitor. It returns those nodes as the rule's findings, and the list is
 * empty when there are none.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EntryStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EntryStatement1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports the usage of ENTRY statement
 */
public class EntryRule extends AbstractCobolAnalysisRule {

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

		// unimplementedVisitor is left empty so that node types without a visit method here are
		// passed over without effect.
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(EntryStatement0 stmt) {
				tokens.add(stmt);
				// Returning true lets the walk continue into the statement's children.
				return true;
			}

			public boolean visit(EntryStatement1 stmt) {
				tokens.add(stmt);
				return true;
			}
		});
		return tokens;
	}
}
