// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node InitializeStatementPrefix0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * INITIALIZE identifiers.
 */
public class InitializeStatementPrefix0 extends ASTNode {

	public InitializeStatementPrefix0() {
	}

	public InitializeStatementPrefix0(IToken left, IToken right) {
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
