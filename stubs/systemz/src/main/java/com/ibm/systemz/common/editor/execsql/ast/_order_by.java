// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node _order_by, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * ORDER BY sort keys.
 */
public class _order_by extends ASTNode implements I_order_by, I_opt_orderbyfetch {

	public _order_by() {
	}

	public _order_by(IToken left, IToken right) {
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
