// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ReturnStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * RETURN file [RECORD] [INTO ...] with AT END phrases.
 */
public class ReturnStatement extends ASTNode implements IStatement, IReturnStatement {
	private ASTNodeToken _EndReturn;

	public ReturnStatement() {
	}

	public ReturnStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndReturn() {
		return _EndReturn;
	}

	/** Sets the part and makes it the next child. */
	public void setEndReturn(ASTNodeToken node) {
		_EndReturn = node;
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
