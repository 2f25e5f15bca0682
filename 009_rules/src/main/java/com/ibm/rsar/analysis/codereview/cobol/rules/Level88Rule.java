/*
 * Reports each level number node whose token text is 88, found by visiting every LevelNumber under
 * the given root.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.LevelNumber;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports the usage of level 88.<br>
 */
public class Level88Rule extends AbstractCobolAnalysisRule {
	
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
			public void unimplementedVisitor(String s) {
			}
			
			public boolean visit(LevelNumber stmt) {
				// Only the leftmost token's text is read, so the level is compared as it is
				// written.
				final String level = stmt.getLeftIToken().toString();	
				// The comparison is on exact text, so any other text, including other level
				// numbers such as 01 or 77, is not reported.
				if (level.equals("88")) { //$NON-NLS-1$
					tokens.add(stmt);
				}		
				// Returning true continues the walk below this node.
				return true;
			}
			
		});
		return tokens;
	}
}
