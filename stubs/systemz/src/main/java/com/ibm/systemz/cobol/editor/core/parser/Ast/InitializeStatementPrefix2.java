// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node InitializeStatementPrefix2, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * INITIALIZE identifiers WITH FILLER, ALL ... TO VALUE or THEN TO DEFAULT.
 */
public class InitializeStatementPrefix2 extends ASTNode {

	public InitializeStatementPrefix2() {
	}

	public InitializeStatementPrefix2(IToken left, IToken right) {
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
