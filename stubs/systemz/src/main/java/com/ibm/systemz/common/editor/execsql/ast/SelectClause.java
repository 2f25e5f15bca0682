// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node SelectClause, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * SELECT [ALL|DISTINCT] * or the select list.
 */
public class SelectClause extends ASTNode {
	private ASTNodeToken _SELECT;
	private ASTNodeToken _Star;

	public SelectClause() {
	}

	public SelectClause(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getSELECT() {
		return _SELECT;
	}

	/** Sets the part and makes it the next child. */
	public void setSELECT(ASTNodeToken node) {
		_SELECT = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getStar() {
		return _Star;
	}

	/** Sets the part and makes it the next child. */
	public void setStar(ASTNodeToken node) {
		_Star = node;
		add((ASTNode) node);
	}

	public SelectClause(IToken left, IToken right, ASTNodeToken star) {
		setTokens(left, right);
		setStar(star);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
