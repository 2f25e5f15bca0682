// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node EvalWhen, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * WHEN objects [ALSO objects] statements.
 */
public class EvalWhen extends ASTNode {
	private StatementList _StatementList;

	public EvalWhen() {
	}

	public EvalWhen(IToken left, IToken right) {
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
