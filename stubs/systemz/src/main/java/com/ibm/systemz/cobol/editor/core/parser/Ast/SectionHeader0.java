// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node SectionHeader0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * name SECTION.
 */
public class SectionHeader0 extends ASTNode implements ISectionHeader {
	private ISectionName _SectionName;
	private ASTNodeToken _SECTION;
	private ASTNodeToken _DOT;

	public SectionHeader0() {
	}

	public SectionHeader0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ISectionName getSectionName() {
		return _SectionName;
	}

	/** Sets the part and makes it the next child. */
	public void setSectionName(ISectionName node) {
		_SectionName = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getSECTION() {
		return _SECTION;
	}

	/** Sets the part and makes it the next child. */
	public void setSECTION(ASTNodeToken node) {
		_SECTION = node;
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
