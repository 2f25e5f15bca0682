/*
 * Visits each EXEC SQL statement of the PL/I tree and walks its embedded SQL syntax tree with a
 * second visitor. For every table name whose SQL identifier has a non-null second identifier part,
 * the enclosing PL/I statement is added to the results. A contains check keeps each statement in
 * the list at most once.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.common.editor.execsql.ast.SQL3Identifier;
import com.ibm.systemz.common.editor.execsql.ast.SQL_Identifier;
import com.ibm.systemz.common.editor.execsql.ast.Table_name;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecSqlStatement1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Detects EXEC SQL statements that reference table names, based on the
 * identifier parts of each table name. Each statement is reported once.
 */
public class UnqualifiedTablenamesRule extends AbstractPl1AnalysisRule {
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
				// The inner SQL visitor captures this so that the finding is the PL/I statement,
				// not the table name node.
				final ExecSqlStatement1 finalStatement = stmt;
				Object o = stmt.getEmbeddedLanguageObject();
				// Statements whose embedded object is not an SQL syntax node, including null, are
				// skipped.
				if (o instanceof com.ibm.systemz.common.editor.execsql.ast.ASTNode) {
					com.ibm.systemz.common.editor.execsql.ast.ASTNode sqlNode = (com.ibm.systemz.common.editor.execsql.ast.ASTNode)o;
					sqlNode.accept(new com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor() {

						public void unimplementedVisitor(@SuppressWarnings("unused") String s) {
							// Nothing to do
						}
						
						/* (non-Javadoc)
						 * @see com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor#visit(com.ibm.systemz.common.editor.execsql.ast.Table_name)
						 */
						@Override
						public boolean visit(Table_name name) {
							// The table name is reached through its SQL3Identifier and then its
							// SQL_Identifier; the casts assume these exact classes.
							SQL3Identifier sql3Id = (SQL3Identifier)name.getsql3_identifier();
							SQL_Identifier id = (SQL_Identifier)sql3Id.getsql_identifier();
							// The statement is reported only when the second identifier part is
							// present; a table name with only one part adds nothing.
							if (id.getident2() != null) {
								// A statement naming several tables would match once per table;
								// this linear search of the list keeps only the first match.
								if (results.contains(finalStatement)) {
									//Only report problem once for statement
								}
								else {
									results.add(finalStatement);
								}
							}
							return true;
						}
						
					});
				}
				// Returning true lets the outer walk go on to later EXEC SQL statements.
				return true;
			}
			
		});
		
		return results;
	}
}
