// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ProcedureName, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A paragraph name [IN|OF section], or a section name.
 */
public class ProcedureName extends ASTNode implements IProcedureNameThruProcedureName {
	private IParagraphName _ParagraphName;
	private ASTNodeToken _InOf;
	private ISectionName _SectionName;

	public ProcedureName() {
	}

	public ProcedureName(IToken left, IToken right) {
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

	public ASTNodeToken getInOf() {
		return _InOf;
	}

	/** Sets the part and makes it the next child. */
	public void setInOf(ASTNodeToken node) {
		_InOf = node;
		add((ASTNode) node);
	}

	public ISectionName getSectionName() {
		return _SectionName;
	}

	/** Sets the part and makes it the next child. */
	public void setSectionName(ISectionName node) {
		_SectionName = node;
		add((ASTNode) node);
	}

	/** Makes the name a section name: what the parser read as a paragraph name names a section. */
	public void resolveAsSection() {
		_SectionName = (ISectionName) _ParagraphName;
		_ParagraphName = null;
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
