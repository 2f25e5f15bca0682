// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node SubtractStatement2, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * SUBTRACT CORRESPONDING ... FROM ... with SIZE ERROR phrases.
 */
public class SubtractStatement2 extends ASTNode implements IStatement, ISubtractStatement {
	private ASTNodeToken _EndSubtract;

	public SubtractStatement2() {
	}

	public SubtractStatement2(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndSubtract() {
		return _EndSubtract;
	}

	/** Sets the part and makes it the next child. */
	public void setEndSubtract(ASTNodeToken node) {
		_EndSubtract = node;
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
