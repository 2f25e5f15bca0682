// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the token node base, a node of the tree that EmbeddedCicsParser builds.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IToken;

/**
 * A node for one token: a keyword, a name or a literal. Its text is the token's.
 */
public class ASTNodeToken extends ASTNode {
	private final IToken token;

	public ASTNodeToken(IToken token) {
		super(token, token);
		this.token = token;
	}

	public ASTNodeToken(IToken left, IToken right) {
		super(left, right);
		this.token = left;
	}

	public IToken getIToken() {
		return token;
	}

	@Override
	public String toString() {
		return token.toString();
	}

	@Override
	public void enter(Visitor v) {
		v.visit(this);
		v.endVisit(this);
	}
}
