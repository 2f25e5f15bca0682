// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node SelectStatement, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * A SELECT statement, or the query of a cursor.
 */
public class SelectStatement extends ASTNode {
	private I_query_stmt __query_stmt;

	public SelectStatement() {
	}

	public SelectStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public I_query_stmt get_query_stmt() {
		return __query_stmt;
	}

	/** Sets the part and makes it the next child. */
	public void set_query_stmt(I_query_stmt node) {
		__query_stmt = node;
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
