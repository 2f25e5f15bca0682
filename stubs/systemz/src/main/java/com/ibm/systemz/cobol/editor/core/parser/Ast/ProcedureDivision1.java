// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ProcedureDivision1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A procedure division made of paragraphs only.
 */
public class ProcedureDivision1 extends ASTNode implements IProcedureDivision {
	private Declaratives _Declaratives;
	private Paragraphs _Paragraphs;

	public ProcedureDivision1() {
	}

	public ProcedureDivision1(IToken left, IToken right) {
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
