/*
 * Visits each EXEC SQL statement of the PL/I tree and, when its embedded object is an SQL syntax
 * node, runs a second visitor over that SQL tree. Every SELECT clause that has a star adds the
 * enclosing PL/I statement to the results, so a statement with two such clauses is listed twice.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.common.editor.execsql.ast.SelectClause;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecSqlStatement1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Detects SELECT * SQL statements. EXEC SQL ... SELECT *
 * 
 */
public class SqlSelectRule extends AbstractPl1AnalysisRule {
	public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2011,2012" + //$NON-NLS-1$
			" All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {

			public void unimplementedVisitor(@SuppressWarnings("unused") String s) {
				// Nothing to do
			}
			
			/* (non-Javadoc)
			 * @see com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor#visit(com.ibm.systemz.pl1.editor.core.parser.Ast.ExecSqlStatement1)
			 */
			@Override
			public boolean visit(ExecSqlStatement1 stmt) {
				// The inner SQL visitor captures this so that a finding points at the PL/I
				// statement rather than at the SQL clause.
				final ExecSqlStatement1 finalStatement = stmt; 
				Object o = stmt.getEmbeddedLanguageObject();
				// Any other embedded object, or null, fails the instanceof test, and the statement
				// is skipped without a finding.
				if (o instanceof com.ibm.systemz.common.editor.execsql.ast.ASTNode) {
					com.ibm.systemz.common.editor.execsql.ast.ASTNode sqlNode = (com.ibm.systemz.common.editor.execsql.ast.ASTNode)o;
					sqlNode.accept(new com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor() {

						public void unimplementedVisitor(@SuppressWarnings("unused") String s) {
							// Nothing to do
						}
						
						/* (non-Javadoc)
						 * @see com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor#visit(com.ibm.systemz.common.editor.execsql.ast.SelectClause)
						 */
						@Override
						public boolean visit(SelectClause clause) {
							// A non-null star token is the only test, whatever else the clause
							// selects.
							if (clause.getStar() != null) {
								results.add(finalStatement);
							}
							return true;
						}
						
					});
				}
				// Returning true lets the outer walk continue past this statement to later EXEC
				// SQL statements.
				return true;
			}
			
		});
		
		return results;
	}
}
