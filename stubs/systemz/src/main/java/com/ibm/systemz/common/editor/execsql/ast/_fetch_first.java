// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node _fetch_first, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * FETCH FIRST n ROWS ONLY without ORDER BY.
 */
public class _fetch_first extends ASTNode implements I_opt_orderbyfetch {

	public _fetch_first() {
	}

	public _fetch_first(IToken left, IToken right) {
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
