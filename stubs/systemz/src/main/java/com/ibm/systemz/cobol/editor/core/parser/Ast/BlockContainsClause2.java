// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node BlockContainsClause2, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * BLOCK CONTAINS n [CHARACTERS|RECORDS].
 */
public class BlockContainsClause2 extends ASTNode {
	private NumericLiteral _IntZero;

	public BlockContainsClause2() {
	}

	public BlockContainsClause2(IToken left, IToken right) {
		setTokens(left, right);
	}

	public NumericLiteral getIntZero() {
		return _IntZero;
	}

	/** Sets the part and makes it the next child. */
	public void setIntZero(NumericLiteral node) {
		_IntZero = node;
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
