// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node GobackStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The GOBACK statement with its operands and phrases.
 */
public class GobackStatement extends ASTNode implements IStatement, IGobackStatement {

	public GobackStatement() {
	}

	public GobackStatement(IToken left, IToken right) {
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
