// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node StatementNextSentence, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * NEXT SENTENCE.
 */
public class StatementNextSentence extends ASTNode implements IStatement {
	private ASTNodeToken _NEXT;
	private ASTNodeToken _SENTENCE;

	public StatementNextSentence() {
	}

	public StatementNextSentence(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getNEXT() {
		return _NEXT;
	}

	/** Sets the part and makes it the next child. */
	public void setNEXT(ASTNodeToken node) {
		_NEXT = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getSENTENCE() {
		return _SENTENCE;
	}

	/** Sets the part and makes it the next child. */
	public void setSENTENCE(ASTNodeToken node) {
		_SENTENCE = node;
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
