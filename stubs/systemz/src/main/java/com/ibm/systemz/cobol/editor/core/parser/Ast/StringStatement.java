// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node StringStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * STRING ... DELIMITED BY ... INTO ... [WITH POINTER ...] with OVERFLOW phrases.
 */
public class StringStatement extends ASTNode implements IStatement, IStringStatement {
	private ASTNodeToken _EndString;

	public StringStatement() {
	}

	public StringStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndString() {
		return _EndString;
	}

	/** Sets the part and makes it the next child. */
	public void setEndString(ASTNodeToken node) {
		_EndString = node;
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
