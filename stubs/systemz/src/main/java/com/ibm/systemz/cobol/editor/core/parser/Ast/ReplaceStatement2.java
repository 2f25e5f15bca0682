// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ReplaceStatement2, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A node of the COBOL grammar: its parts are its children in source order.
 */
public class ReplaceStatement2 extends ASTNode implements IReplaceStatement, IStatement {

	public ReplaceStatement2() {
	}

	public ReplaceStatement2(IToken left, IToken right) {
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
