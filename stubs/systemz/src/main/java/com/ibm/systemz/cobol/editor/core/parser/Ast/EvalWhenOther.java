// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node EvalWhenOther, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * WHEN OTHER statements.
 */
public class EvalWhenOther extends ASTNode {
	private StatementList _StatementList;

	public EvalWhenOther() {
	}

	public EvalWhenOther(IToken left, IToken right) {
		setTokens(left, right);
	}

	public StatementList getStatementList() {
		return _StatementList;
	}

	/** Sets the part and makes it the next child. */
	public void setStatementList(StatementList node) {
		_StatementList = node;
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
