/*
 * Walks a PL/I syntax tree with a visitor and adds every STOP statement it meets to a list, which
 * is returned after the walk; all other node types are ignored.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StopStatement;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Detects use of STOP statements.
 */
public class StopRule extends AbstractPl1AnalysisRule {
	public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2011,2012" + //$NON-NLS-1$
			" All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {

			// Left empty so that nodes without a visit method here add nothing.
			public void unimplementedVisitor(@SuppressWarnings("unused") String s) {
				// Nothing to do
			}
			
			/* (non-Javadoc)
			 * @see com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor#visit(com.ibm.systemz.pl1.editor.core.parser.Ast.StopStatement)
			 */
			@Override
			public boolean visit(StopStatement stmt) {
				// The whole statement node is reported, one entry per STOP.
				results.add(stmt);
				// Returning true keeps the walk going so that every STOP in the tree is found.
				return true;
			}
			
		});
		
		return results;
	}
}
