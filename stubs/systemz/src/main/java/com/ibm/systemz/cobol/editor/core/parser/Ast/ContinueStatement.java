// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ContinueStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The CONTINUE statement with its operands and phrases.
 */
public class ContinueStatement extends ASTNode implements IStatement, IContinueStatement {

	public ContinueStatement() {
	}

	public ContinueStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
