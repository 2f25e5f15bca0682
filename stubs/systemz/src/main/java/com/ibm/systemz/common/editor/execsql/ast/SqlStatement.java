// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node SqlStatement, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * An SQL statement that no node type of its own stands for (INSERT, OPEN, FETCH, INCLUDE, COMMIT, ...).
 */
public class SqlStatement extends ASTNode {

	public SqlStatement() {
	}

	public SqlStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
