// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node UpdateStatement, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * UPDATE table SET ... [WHERE ...].
 */
public class UpdateStatement extends ASTNode {

	public UpdateStatement() {
	}

	public UpdateStatement(IToken left, IToken right) {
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
