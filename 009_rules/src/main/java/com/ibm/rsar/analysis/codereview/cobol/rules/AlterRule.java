/*
 * Reports each ALTER statement in the parsed COBOL tree. A visitor adds every AlterStatement it
 * meets to a list, in walk order, and the inherited analyze method reports that list.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AlterStatement;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Detect any ALTER statements
 *
 */
public class AlterRule extends AbstractCobolAnalysisRule {
	/** Copyright */
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) Copyright Example Vendor 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public List<IAst> performRule(ASTNode node) {
		List<IAst> tokens = new ArrayList<IAst>();
			
		node.accept(new AbstractVisitor() {

			public boolean visit(AlterStatement stmt) {
				tokens.add(stmt);
				return true;
			}

			// All other node types reach this empty handler, so an empty list comes back when the
			// program has no ALTER statement.
			public void unimplementedVisitor(String s) {}
		});

		return tokens;
	}

}
