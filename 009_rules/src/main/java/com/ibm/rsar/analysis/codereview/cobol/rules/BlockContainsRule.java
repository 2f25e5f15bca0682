/*
 * Reports every BLOCK CONTAINS clause except BLOCK CONTAINS 0. A single visitor always collects
 * the first two clause variants. For the third it collects only those whose integer is missing,
 * does not parse, or is not zero. The collected nodes are returned in visit order.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.BlockContainsClause0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.BlockContainsClause1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.BlockContainsClause2;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class BlockContainsRule extends AbstractCobolAnalysisRule {

	public static final String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) { }
			// Variants 0 and 1 are reported without checking their contents.
			public boolean visit(BlockContainsClause0 n) {
				tokens.add(n);	
				return true;
			}
			public boolean visit(BlockContainsClause1 n) {
				tokens.add(n);	
				return true;
			}
			public boolean visit(BlockContainsClause2 n) {
				// Only BLOCK CONTAINS 0 is accepted
				if (n.getIntZero() != null) {
					String token = n.getIntZero().toString();
					try {
						int value = Integer.parseInt(token);
						if (value != 0)
							tokens.add(n);
					} catch (Exception e) {
						// A token that fails to parse, such as one too large for an int, is
						// reported rather than silently passed.
						tokens.add(n);
					}
				} else { 
					tokens.add(n);
				}
				return true;
			}
		});
		return tokens;
	}
}
