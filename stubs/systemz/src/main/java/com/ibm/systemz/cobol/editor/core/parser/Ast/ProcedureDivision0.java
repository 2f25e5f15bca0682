// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ProcedureDivision0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A procedure division made of sections.
 */
public class ProcedureDivision0 extends ASTNode implements IProcedureDivision {
	private Declaratives _Declaratives;
	private SectionHeaderParagraphList _Sections;

	public ProcedureDivision0() {
	}

	public ProcedureDivision0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public Declaratives getDeclaratives() {
		return _Declaratives;
	}

	/** Sets the part and makes it the next child. */
	public void setDeclaratives(Declaratives node) {
		_Declaratives = node;
		add((ASTNode) node);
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
