/*
 * Supplies AbstractCheckReturnCodeRule with the EXEC SQL statements that contain no _handle_stmt0
 * or _handle_stmt1 node, and names SQLCODE as the return code. getNodesPrecedingReturnCodeCheck
 * collects both procedure division variants. It then visits their EXEC blocks, and for each
 * embedded SQL AST it runs a new WheneverChecker. Blocks where the checker finds neither node are
 * recorded.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureDivision0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureDivision1;
import com.ibm.systemz.common.editor.execsql.ast._handle_stmt0;
import com.ibm.systemz.common.editor.execsql.ast._handle_stmt1;

import java.util.ArrayList;
import java.util.List;

public class CheckSqlcodeAfterExecSqlRule extends AbstractCheckReturnCodeRule {

	public static final String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$
	private static final String SQLCODE = "SQLCODE"; //$NON-NLS-1$
	
	/**
	 * Visitor over one SQL AST whose flag turns true once either handle node type is seen; the
	 * flag is never reset, so each instance serves one statement.
	 */
	class WheneverChecker extends com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor {

		private boolean whenever = false;

		public void unimplementedVisitor(String s) {
		}
		
		public boolean visit(_handle_stmt0 n) {
			whenever = true;
			// Returning false skips that node's children because the flag is already set and the
			// answer cannot change.
			return false;
		}

		public boolean visit(_handle_stmt1 n) {
			whenever = true;
			return false;
		}
		
		public boolean isWhenever() {
			return whenever;
		}
	}

	@Override
	protected List<ASTNode> getNodesPrecedingReturnCodeCheck(ASTNode baseNode) {
		final List<ASTNode> nodes = new ArrayList<ASTNode>();
		/*
		 * Get the Procedure Divisions.
		 */
		final List<ASTNode> procDivs = new ArrayList<ASTNode>();
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) { }
			public boolean visit(ProcedureDivision0 n) {
				procDivs.add(n);
				return true;
			}
			public boolean visit(ProcedureDivision1 n) {
				procDivs.add(n);
				return true;
			}
		});
		/*
		 * For each Procedure division, get the EXEC SQL statements.
		 */
		for (ASTNode procDiv : procDivs) {
			procDiv.accept(new AbstractVisitor() {
				public void unimplementedVisitor(String s) { }
				public boolean visit(ExecEndExec execStmt) {
					if (execStmt.getEmbeddedLanguageObject() != null) {
						// Embedded objects that are not SQL ASTs, such as CICS commands, are
						// neither checked nor recorded.
						if (execStmt.getEmbeddedLanguageObject() instanceof com.ibm.systemz.common.editor.execsql.ast.ASTNode) {
							com.ibm.systemz.common.editor.execsql.ast.ASTNode sqlNode = (com.ibm.systemz.common.editor.execsql.ast.ASTNode)execStmt.getEmbeddedLanguageObject();
							/*
							 * Find a WHENEVER statement.
							 */
							WheneverChecker wheneverChecker = new WheneverChecker();
							sqlNode.accept(wheneverChecker);
							// Statements containing either handle node are left out of the result.
							if (!wheneverChecker.isWhenever())
								nodes.add(execStmt);
						}
					}
					return true;
				}
			});
		}
		return nodes;
	}

	@Override
	protected String getReturnCodeName() {
		return SQLCODE;
	}
}
