// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node AlterStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * ALTER procedure TO [PROCEED TO] procedure ...
 */
public class AlterStatement extends ASTNode implements IStatement, IAlterStatement {

	public AlterStatement() {
	}

	public AlterStatement(IToken left, IToken right) {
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
