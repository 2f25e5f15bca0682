// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node CallStatementPrefix0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * CALL literal or identifier.
 */
public class CallStatementPrefix0 extends ASTNode implements ICallStatementPrefix {
	private ASTNodeToken _CALL;
	private ASTNode _IdentifierLiteral;

	public CallStatementPrefix0() {
	}

	public CallStatementPrefix0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getCALL() {
		return _CALL;
	}

	/** Sets the part and makes it the next child. */
	public void setCALL(ASTNodeToken node) {
		_CALL = node;
		add((ASTNode) node);
	}

	public ASTNode getIdentifierLiteral() {
		return _IdentifierLiteral;
	}

	/** Sets the part and makes it the next child. */
	public void setIdentifierLiteral(ASTNode node) {
		_IdentifierLiteral = node;
		add(node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
