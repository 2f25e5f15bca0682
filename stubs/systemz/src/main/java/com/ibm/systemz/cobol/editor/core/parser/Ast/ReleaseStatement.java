// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ReleaseStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The RELEASE statement with its operands and phrases.
 */
public class ReleaseStatement extends ASTNode implements IStatement, IReleaseStatement {

	public ReleaseStatement() {
	}

	public ReleaseStatement(IToken left, IToken right) {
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
