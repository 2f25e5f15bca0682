// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node OpenIOEntry1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A node of the COBOL grammar: its parts are its children in source order.
 */
public class OpenIOEntry1 extends ASTNode {

	public OpenIOEntry1() {
	}

	public OpenIOEntry1(IToken left, IToken right) {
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
