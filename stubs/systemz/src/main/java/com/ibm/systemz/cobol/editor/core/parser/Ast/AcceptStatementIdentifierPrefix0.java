// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node AcceptStatementIdentifierPrefix0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * ACCEPT identifier.
 */
public class AcceptStatementIdentifierPrefix0 extends ASTNode {
	private ASTNodeToken _ACCEPT;
	private ASTNode _Identifier;

	public AcceptStatementIdentifierPrefix0() {
	}

	public AcceptStatementIdentifierPrefix0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getACCEPT() {
		return _ACCEPT;
	}

	/** Sets the part and makes it the next child. */
	public void setACCEPT(ASTNodeToken node) {
		_ACCEPT = node;
		add((ASTNode) node);
	}

	public ASTNode getIdentifier() {
		return _Identifier;
	}

	/** Sets the part and makes it the next child. */
	public void setIdentifier(ASTNode node) {
		_Identifier = node;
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
