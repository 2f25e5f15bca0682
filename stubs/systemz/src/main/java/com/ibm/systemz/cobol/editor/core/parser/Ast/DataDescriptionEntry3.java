// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node DataDescriptionEntry3, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A node of the COBOL grammar: its parts are its children in source order.
 */
public class DataDescriptionEntry3 extends ASTNode {

	public DataDescriptionEntry3() {
	}

	public DataDescriptionEntry3(IToken left, IToken right) {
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
