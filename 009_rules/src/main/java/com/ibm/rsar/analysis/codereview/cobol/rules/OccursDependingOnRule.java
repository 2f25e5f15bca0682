/*
 * Reports each OCCURS clause that carries DEPENDING ON. The visitor walks the whole tree and, for
 * every OccursClause1 node, tests whether the DEPENDING keyword is present, adding the clause
 * itself to the result list.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OccursClause1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This class detects usage of OCCURS...DEPENDING ON
 */
public class OccursDependingOnRule extends AbstractCobolAnalysisRule {
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		AbstractVisitor visitor = new AbstractVisitor() {
			@Override
			public void unimplementedVisitor(String s) {}
			
			@Override
			public boolean visit(OccursClause1 clause) {
				// OCCURS 10 TIMES leaves getDEPENDING null and is skipped; OCCURS 1 TO 10 TIMES
				// DEPENDING ON N is reported.
				if (clause.getDEPENDING()!=null){
					tokens.add(clause);
				}
				return true;
			}
		};
		baseNode.accept(visitor);
		return tokens;
	}

}
