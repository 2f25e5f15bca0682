// Stand-in for the tree of the copy-statement parser of the z/OS COBOL editor (no registry serves it): the base of its nodes.
package com.ibm.systemz.cobol.editor.core.copy.parser.Ast;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;
import lpg.runtime.IAstVisitor;
import lpg.runtime.IToken;

/**
 * A compiler-directing statement read by the copy-statement parser: its tokens, first to last.
 */
public abstract class ASTNode implements IAst {
	private final List<IToken> tokens;

	protected ASTNode(List<? extends IToken> tokens) {
		this.tokens = new ArrayList<IToken>(tokens);
	}

	/** The tokens of the statement, its period included. */
	public List<IToken> getTokens() {
		return tokens;
	}

	/** The upper-case text of the token at i, or null past the end. */
	protected String word(int i) {
		return i < tokens.size() ? tokens.get(i).toString().toUpperCase() : null;
	}

	public IToken getLeftIToken() {
		return tokens.get(0);
	}

	public IToken getRightIToken() {
		return tokens.get(tokens.size() - 1);
	}

	public IAst getParent() {
		return null;
	}

	public IAst getNextAst() {
		return null;
	}

	public IToken[] getPrecedingAdjuncts() {
		return new IToken[0];
	}

	public IToken[] getFollowingAdjuncts() {
		return new IToken[0];
	}

	@SuppressWarnings("rawtypes")
	public ArrayList getChildren() {
		return new ArrayList<Object>();
	}

	@SuppressWarnings("rawtypes")
	public ArrayList getAllChildren() {
		return new ArrayList<Object>();
	}

	public void accept(IAstVisitor v) {
		if (v.preVisit(this))
			v.postVisit(this);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (IToken t : tokens)
			text.append(text.length() == 0 ? "" : " ").append(t.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return text.toString();
	}
}
