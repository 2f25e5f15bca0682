// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node InitializeStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * INITIALIZE.
 */
public class InitializeStatement extends ASTNode implements IStatement, IInitializeStatement {
	private ASTNode _InitializeStatementPrefix;

	public InitializeStatement() {
	}

	public InitializeStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNode getInitializeStatementPrefix() {
		return _InitializeStatementPrefix;
	}

	/** Sets the part and makes it the next child. */
	public void setInitializeStatementPrefix(ASTNode node) {
		_InitializeStatementPrefix = node;
		add(node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
