/*
 * Finds embedded SQL SELECT, DELETE and UPDATE statements that have no WHERE clause, and each verb
 * can be enabled by its own parameter. A COBOL-AST visitor finds each EXEC block that carries an
 * SQL AST, records that block in currentNode, and hands the SQL AST to a second visitor. For each
 * enabled statement, a fresh SqlWhereVisitor searches that statement's subtree for a WHERE clause.
 * Issues are reported on the enclosing EXEC node, so currentNode must be set before the SQL
 * visitor runs.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor;
import com.ibm.systemz.common.editor.execsql.ast.DeleteStatement;
import com.ibm.systemz.common.editor.execsql.ast.SelectStatement;
import com.ibm.systemz.common.editor.execsql.ast.UpdateStatement;
import com.ibm.systemz.common.editor.execsql.ast._where_clause;
import com.ibm.systemz.common.editor.execsql.ast._where_current;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This rule generates an issue if COBOL contains a SELECT, DELETE or UPDATE SQL
 * statements without a WHERE clause.  A parameter may turn off detection for any 
 * or all of these verbs.
 */
public class SqlWhereRule extends AbstractCobolAnalysisRule {

	/**
	 * A single-use probe: its flag starts false and can only turn true, so each statement needs a
	 * new instance.
	 */
	class SqlWhereVisitor extends AbstractVisitor {
		
		private boolean whereClauseFound = false;

		public boolean isWhereClauseFound() {
			return whereClauseFound;
		}

		public void unimplementedVisitor(String s) {}
		
		/**
		 * Either WHERE form counts. Returning false skips the clause's contents, because finding
		 * the clause is enough.
		 */
		public boolean visit(_where_clause clause) {
			whereClauseFound = true;
			return false;
		}

		public boolean visit(_where_current clause) {	
			whereClauseFound = true;
			return false;
		}
		
	}
	/**
	 * Shared by the two visitors: it is written in the ExecEndExec visit and read by the SQL
	 * statement visits during the same nested walk. Because it is a field of the rule, its value
	 * also remains after performRule returns.
	 */
	private ASTNode currentNode; //Holds current EXEC SQL node
	
	@Override
	public List<IAst> performRule(final ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		// A verb's check runs only when its parameter value is exactly "true".
		final boolean SELECT = getParameter("SELECT").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		final boolean DELETE = getParameter("DELETE").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		final boolean UPDATE = getParameter("UPDATE").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		
		AbstractVisitor sqlStatementVisitor = new AbstractVisitor() {
			public void unimplementedVisitor(String s) {}
			
			public boolean visit(DeleteStatement stmt) {
				if (DELETE) {
					SqlWhereVisitor visitor = new SqlWhereVisitor();
					stmt.accept(visitor);
					if (!visitor.isWhereClauseFound()) {
						// The same EXEC node is added once for each offending statement it holds,
						// so the list can contain duplicates.
						tokens.add(currentNode);
					}			
				}
				// Returning true lets the walk reach statements nested inside this one, if there
				// are any, and each is checked on its own.
				return true;
			}

			public boolean visit(SelectStatement stmt) {
				if (SELECT) {
					SqlWhereVisitor visitor = new SqlWhereVisitor();
					stmt.accept(visitor);
					if (!visitor.isWhereClauseFound()) {
						tokens.add(currentNode);
					}			
				}
				return true;
			}

			public boolean visit(UpdateStatement stmt) {
				if (UPDATE) {
					SqlWhereVisitor visitor = new SqlWhereVisitor();
					stmt.accept(visitor);
					if (!visitor.isWhereClauseFound()) {
						tokens.add(currentNode);
					}			
				}
				return true;
			}

		};
		
		baseNode.accept(new com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor() {
			public void unimplementedVisitor(String s) {}
			
			public boolean visit(ExecEndExec stmt) {
				// EXEC blocks whose embedded object is not an SQL AST are skipped and leave
				// currentNode unchanged.
				if (stmt.getEmbeddedLanguageObject() instanceof com.ibm.systemz.common.editor.execsql.ast.ASTNode) {
					//currentNode keeps track of combined EXEC SQL node
					currentNode = stmt;
					com.ibm.systemz.common.editor.execsql.ast.ASTNode sqlNode = (com.ibm.systemz.common.editor.execsql.ast.ASTNode)stmt.getEmbeddedLanguageObject();
					sqlNode.accept(sqlStatementVisitor);
				}
				return true;
			}
		});

		return tokens;
	}
	
}
