// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node _where_clause, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * WHERE search-condition.
 */
public class _where_clause extends ASTNode {

	public _where_clause() {
	}

	public _where_clause(IToken left, IToken right) {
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
