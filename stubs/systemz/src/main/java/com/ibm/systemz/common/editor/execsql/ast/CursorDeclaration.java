// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node CursorDeclaration, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * DECLARE cursor CURSOR [WITH HOLD] FOR select-statement.
 */
public class CursorDeclaration extends ASTNode {
	private SelectStatement __select_stmt;

	public CursorDeclaration() {
	}

	public CursorDeclaration(IToken left, IToken right) {
		setTokens(left, right);
	}

	public SelectStatement get_select_stmt() {
		return __select_stmt;
	}

	/** Sets the part and makes it the next child. */
	public void set_select_stmt(SelectStatement node) {
		__select_stmt = node;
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
