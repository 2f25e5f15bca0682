// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the node CicsStatement, a node of the tree that EmbeddedCicsParser builds.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IToken;

/**
 * A CICS command: its keywords and options, with RESP, RESP2 and NOHANDLE gathered in HandleExceptions.
 */
public class CicsStatement extends ASTNode implements IcicsAPI {
	private HandleExceptions _HandleExceptions;

	public CicsStatement() {
	}

	public CicsStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public HandleExceptions getHandleExceptions() {
		return _HandleExceptions;
	}

	/** Sets the part and makes it the next child. */
	public void setHandleExceptions(HandleExceptions node) {
		_HandleExceptions = node;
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
