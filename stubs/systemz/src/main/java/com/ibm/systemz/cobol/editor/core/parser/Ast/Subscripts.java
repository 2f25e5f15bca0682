// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node Subscripts, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * ( subscripts ).
 */
public class Subscripts extends ASTNode {
	private SubscriptList _SubscriptList;

	public Subscripts() {
	}

	public Subscripts(IToken left, IToken right) {
		setTokens(left, right);
	}

	public SubscriptList getSubscriptList() {
		return _SubscriptList;
	}

	/** Sets the part and makes it the next child. */
	public void setSubscriptList(SubscriptList node) {
		_SubscriptList = node;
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
