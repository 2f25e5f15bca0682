// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node DeleteStatement, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * DELETE FROM table [WHERE ...].
 */
public class DeleteStatement extends ASTNode {

	public DeleteStatement() {
	}

	public DeleteStatement(IToken left, IToken right) {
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
