/*
 * Reports every INITIALIZE statement by collecting, with a tree visitor, the prefix node of each
 * of its three parsed forms. Each finding points to the prefix node, not to a wider statement
 * node.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InitializeStatementPrefix0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InitializeStatementPrefix1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InitializeStatementPrefix2;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports the usage of the INITIALIZE statement.
 */
public class InitializeRule extends AbstractCobolAnalysisRule {
	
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
			// Left empty so that other node types are ignored.
			public void unimplementedVisitor(String s) {
			}
			
			// Each of the three prefix forms is handled the same way; a form without its own visit
			// method here would not be reported.
			public boolean visit(InitializeStatementPrefix0 stmt) {
				tokens.add(stmt);						
				return true;
			}
			
			public boolean visit(InitializeStatementPrefix1 stmt) {
				tokens.add(stmt);						
				return true;
			}

			public boolean visit(InitializeStatementPrefix2 stmt) {
				tokens.add(stmt);						
				return true;
			}
			
		});
		// Findings are in visiting order, and the list is empty when no INITIALIZE appears.
		return tokens;
	}
}
