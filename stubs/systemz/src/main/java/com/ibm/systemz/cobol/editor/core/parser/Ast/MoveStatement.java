// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node MoveStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The MOVE statement with its operands and phrases.
 */
public class MoveStatement extends ASTNode implements IStatement, IMoveStatement {

	public MoveStatement() {
	}

	public MoveStatement(IToken left, IToken right) {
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
