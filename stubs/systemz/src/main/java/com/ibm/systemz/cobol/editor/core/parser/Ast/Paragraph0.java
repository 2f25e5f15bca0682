// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node Paragraph0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A paragraph with sentences.
 */
public class Paragraph0 extends ASTNode implements IParagraph {
	private IParagraphName _ParagraphName;
	private ASTNodeToken _DOT;
	private CompilerDirectingStatementList _CompilerDirectingStatementList;
	private SentenceList _SentenceList;

	public Paragraph0() {
	}

	public Paragraph0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public IParagraphName getParagraphName() {
		return _ParagraphName;
	}

	/** Sets the part and makes it the next child. */
	public void setParagraphName(IParagraphName node) {
		_ParagraphName = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getDOT() {
		return _DOT;
	}

	/** Sets the part and makes it the next child. */
	public void setDOT(ASTNodeToken node) {
		_DOT = node;
		add((ASTNode) node);
	}

	public CompilerDirectingStatementList getCompilerDirectingStatementList() {
		return _CompilerDirectingStatementList;
	}

	/** Sets the part and makes it the next child. */
	public void setCompilerDirectingStatementList(CompilerDirectingStatementList node) {
		_CompilerDirectingStatementList = node;
		add((ASTNode) node);
	}

	public SentenceList getSentenceList() {
		return _SentenceList;
	}

	/** Sets the part and makes it the next child. */
	public void setSentenceList(SentenceList node) {
		_SentenceList = node;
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
