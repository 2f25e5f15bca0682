// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node MultiplyStatement1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * MULTIPLY ... BY ... GIVING ... with SIZE ERROR phrases.
 */
public class MultiplyStatement1 extends ASTNode implements IStatement, IMultiplyStatement {
	private ASTNodeToken _EndMultiply;

	public MultiplyStatement1() {
	}

	public MultiplyStatement1(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndMultiply() {
		return _EndMultiply;
	}

	/** Sets the part and makes it the next child. */
	public void setEndMultiply(ASTNodeToken node) {
		_EndMultiply = node;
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
