// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the node CicsArgument, a node of the tree that EmbeddedCicsParser builds.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IToken;

/**
 * The parenthesized argument of an option.
 */
public class CicsArgument extends ASTNode {

	public CicsArgument() {
	}

	public CicsArgument(IToken left, IToken right) {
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
