// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node CIdentifier0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A data reference: a name with subscripts and reference modification.
 */
public class CIdentifier0 extends ASTNode {
	private IQualifiedDataName _QualifiedDataName;
	private Subscripts _Subscripts;
	private ReferenceModifier _ReferenceModifier;

	public CIdentifier0() {
	}

	public CIdentifier0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public IQualifiedDataName getQualifiedDataName() {
		return _QualifiedDataName;
	}

	/** Sets the part and makes it the next child. */
	public void setQualifiedDataName(IQualifiedDataName node) {
		_QualifiedDataName = node;
		add((ASTNode) node);
	}

	public Subscripts getSubscripts() {
		return _Subscripts;
	}

	/** Sets the part and makes it the next child. */
	public void setSubscripts(Subscripts node) {
		_Subscripts = node;
		add((ASTNode) node);
	}

	public ReferenceModifier getReferenceModifier() {
		return _ReferenceModifier;
	}

	/** Sets the part and makes it the next child. */
	public void setReferenceModifier(ReferenceModifier node) {
		_ReferenceModifier = node;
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
