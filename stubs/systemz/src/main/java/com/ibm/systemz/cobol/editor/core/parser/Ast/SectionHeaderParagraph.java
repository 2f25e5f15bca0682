// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node SectionHeaderParagraph, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A section: its header and paragraphs.
 */
public class SectionHeaderParagraph extends ASTNode {
	private ISectionHeader _SectionHeader;
	private Paragraphs _Paragraphs;

	public SectionHeaderParagraph() {
	}

	public SectionHeaderParagraph(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ISectionHeader getSectionHeader() {
		return _SectionHeader;
	}

	/** Sets the part and makes it the next child. */
	public void setSectionHeader(ISectionHeader node) {
		_SectionHeader = node;
		add((ASTNode) node);
	}

	public Paragraphs getParagraphs() {
		return _Paragraphs;
	}

	/** Sets the part and makes it the next child. */
	public void setParagraphs(Paragraphs node) {
		_Paragraphs = node;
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
