// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node Declaratives, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * DECLARATIVES. sections END DECLARATIVES.
 */
public class Declaratives extends ASTNode {
	private SectionHeaderParagraphList _Sections;

	public Declaratives() {
	}

	public Declaratives(IToken left, IToken right) {
		setTokens(left, right);
	}

	public SectionHeaderParagraphList getSections() {
		return _Sections;
	}

	/** Sets the part and makes it the next child. */
	public void setSections(SectionHeaderParagraphList node) {
		_Sections = node;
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
