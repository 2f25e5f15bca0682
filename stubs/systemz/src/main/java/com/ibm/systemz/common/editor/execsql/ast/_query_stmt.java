// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node _query_stmt, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * WITH common-table-expressions fullselect.
 */
public class _query_stmt extends ASTNode implements I_query_stmt {
	private FullSelect __query_expr;

	public _query_stmt() {
	}

	public _query_stmt(IToken left, IToken right) {
		setTokens(left, right);
	}

	public FullSelect get_query_expr() {
		return __query_expr;
	}

	/** Sets the part and makes it the next child. */
	public void set_query_expr(FullSelect node) {
		__query_expr = node;
		add((ASTNode) node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
