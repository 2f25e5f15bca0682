// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node Paragraph1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A paragraph with a name only.
 */
public class Paragraph1 extends ASTNode implements IParagraph {
	private IParagraphName _ParagraphName;
	private ASTNodeToken _DOT;

	public Paragraph1() {
	}

	public Paragraph1(IToken left, IToken right) {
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

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
