// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node _orderby_fetch, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * ORDER BY sort keys FETCH FIRST n ROWS ONLY.
 */
public class _orderby_fetch extends ASTNode implements I_opt_orderbyfetch {

	public _orderby_fetch() {
	}

	public _orderby_fetch(IToken left, IToken right) {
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
