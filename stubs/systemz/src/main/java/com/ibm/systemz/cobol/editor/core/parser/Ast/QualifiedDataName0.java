// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node QualifiedDataName0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * name IN|OF qualifier.
 */
public class QualifiedDataName0 extends ASTNode implements IQualifiedDataName {
	private CobolWord _DataName;
	private ASTNodeToken _InOf;
	private IQualifiedDataName _Qualifier;

	public QualifiedDataName0() {
	}

	public QualifiedDataName0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public CobolWord getDataName() {
		return _DataName;
	}

	/** Sets the part and makes it the next child. */
	public void setDataName(CobolWord node) {
		_DataName = node;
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

	public IQualifiedDataName getQualifier() {
		return _Qualifier;
	}

	/** Sets the part and makes it the next child. */
	public void setQualifier(IQualifiedDataName node) {
		_Qualifier = node;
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
