// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node Paragraphs, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The sentences before the first paragraph, then the paragraphs.
 */
public class Paragraphs extends ASTNode {
	private SentenceList _SentenceList;
	private ParagraphList _ParagraphList;

	public Paragraphs() {
	}

	public Paragraphs(IToken left, IToken right) {
		setTokens(left, right);
	}

	public SentenceList getSentenceList() {
		return _SentenceList;
	}

	/** Sets the part and makes it the next child. */
	public void setSentenceList(SentenceList node) {
		_SentenceList = node;
		add((ASTNode) node);
	}

	public ParagraphList getParagraphList() {
		return _ParagraphList;
	}

	/** Sets the part and makes it the next child. */
	public void setParagraphList(ParagraphList node) {
		_ParagraphList = node;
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
