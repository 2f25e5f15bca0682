/*
 * Reports every AcceptStatementIdentifierPrefix0 node found anywhere in the parsed COBOL tree,
 * with no filtering. A visitor adds each such node it meets to a list, which the inherited analyze
 * method turns into results.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AcceptStatementIdentifierPrefix0;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Rule which reports every AcceptStatementIdentifierPrefix0 node of an ACCEPT statement. 
 *
 */
public class AcceptRule extends AbstractCobolAnalysisRule {
	/** Copyright */
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) Copyright Example Vendor 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	public List<IAst> performRule(ASTNode node) {
		final List<IAst> tokens = new ArrayList<IAst>();
			
		node.accept(new AbstractVisitor() {
						
			public boolean visit(AcceptStatementIdentifierPrefix0 prefix) {
				tokens.add(prefix);
				// Returning true keeps the walk going below this node, so a nested match would be
				// reported too.
				return true;
			}
			
			// Visits for all other node types come here and do nothing, so only the prefix nodes
			// are collected.
			public void unimplementedVisitor(String s) {}
		});

		return tokens;
		
	}

}
