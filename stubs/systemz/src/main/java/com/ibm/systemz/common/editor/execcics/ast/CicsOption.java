// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the node CicsOption, a node of the tree that EmbeddedCicsParser builds.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IToken;

/**
 * An option of a command: its name and the argument in parentheses, if any.
 */
public class CicsOption extends ASTNode {
	private CicsArgument _Argument;

	public CicsOption() {
	}

	public CicsOption(IToken left, IToken right) {
		setTokens(left, right);
	}

	public CicsArgument getArgument() {
		return _Argument;
	}

	/** Sets the part and makes it the next child. */
	public void setArgument(CicsArgument node) {
		_Argument = node;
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
