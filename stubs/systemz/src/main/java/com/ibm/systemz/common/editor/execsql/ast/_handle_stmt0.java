// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node _handle_stmt0, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * WHENEVER condition CONTINUE.
 */
public class _handle_stmt0 extends ASTNode {

	public _handle_stmt0() {
	}

	public _handle_stmt0(IToken left, IToken right) {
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
