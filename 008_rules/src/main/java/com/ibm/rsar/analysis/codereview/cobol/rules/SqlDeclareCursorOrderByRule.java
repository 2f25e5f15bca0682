package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor;
import com.ibm.systemz.common.editor.execsql.ast.CursorDeclaration;
import com.ibm.systemz.common.editor.execsql.ast.FullSelect;
import com.ibm.systemz.common.editor.execsql.ast.I_opt_order_by;
import com.ibm.systemz.common.editor.execsql.ast.I_orderby_offset_fetch;
import com.ibm.systemz.common.editor.execsql.ast.SelectStatement;
import com.ibm.systemz.common.editor.execsql.ast._orderby_offset_fetch0;
import com.ibm.systemz.common.editor.execsql.ast._orderby_offset_fetch1;
import com.ibm.systemz.common.editor.execsql.ast._query_stmt;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This rule check that declare cursors statements specifies an order for the result
 * rows from the cursor.
 */
public class SqlDeclareCursorOrderByRule extends AbstractCobolAnalysisRule {

	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Set by the outer visitor before the SQL visitor runs, so a violation is reported on the
	 * enclosing EXEC block rather than on the SQL node.
	 */
	private ASTNode currentNode;

	@Override
	public List<IAst> performRule(final ASTNode node) {

		// collect the EXEC statements that violate the rule
		final List<IAst> tokens = new ArrayList<IAst>();
		
		final AbstractVisitor declareCursorVisitor = new AbstractVisitor() {

			public void unimplementedVisitor(String s) {
				// to override empty method
			}

			// A cursor whose select is neither a _query_stmt nor a FullSelect is never
			// reported.
			public boolean visit(CursorDeclaration cursor) {
				if (cursor.get_select_stmt() != null) {
					SelectStatement select = cursor.get_select_stmt();
					FullSelect fs = null;

					if (select.get_query_stmt() instanceof _query_stmt) {
						_query_stmt qs = (_query_stmt) select.get_query_stmt();
						if (qs.get_query_expr() != null) {
							fs = qs.get_query_expr();
						}
					} else if (select.get_query_stmt() instanceof FullSelect) {
						fs = (FullSelect) select.get_query_stmt();
					}

					// A missing ORDER BY is reported when there is no order-by/offset/fetch clause
					// or its order-by slot is empty.
					if (fs != null) {
						I_opt_order_by order = null;
						I_orderby_offset_fetch of = fs
								.get_orderby_offset_fetch();
						// check which form of I_orderby_offset_fetch this is
						if (of instanceof _orderby_offset_fetch1) {
							_orderby_offset_fetch1 ofl = (_orderby_offset_fetch1) of;
							order = ofl.get_opt_order_by();
						} else if (of instanceof _orderby_offset_fetch0) {
							_orderby_offset_fetch0 ofl = (_orderby_offset_fetch0) of;
							order = ofl.get_opt_order_by();
						}

						if (order == null) {
							tokens.add(currentNode);
						}
					}
				}
				// Returning false stops descent below the cursor declaration.
				return false;
			}
		};

		// Call on the root node to get the tokens within the node for analysis.
		node.accept(new com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor() {

			public void unimplementedVisitor(String s) {
				// to override empty method
			}

			public boolean visit(ExecEndExec exec) {
				// Assigned before the embedded SQL is visited so each violation is tied to the
				// EXEC block being examined.
				currentNode = exec;
				if (exec.getEmbeddedLanguageObject() != null && exec.getEmbeddedLanguageObject() instanceof com.ibm.systemz.common.editor.execsql.ast.ASTNode) {
				com.ibm.systemz.common.editor.execsql.ast.ASTNode sqlNode = (com.ibm.systemz.common.editor.execsql.ast.ASTNode) exec
						.getEmbeddedLanguageObject();
				sqlNode.accept(declareCursorVisitor);
				}
				// Returning true keeps walking so EXEC blocks nested deeper in the tree are also
				// checked.
				return true;
			}
		});

		return tokens;
	}
}
