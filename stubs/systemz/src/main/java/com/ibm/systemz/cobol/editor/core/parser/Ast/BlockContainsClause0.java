// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node BlockContainsClause0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * BLOCK CONTAINS n TO m CHARACTERS.
 */
public class BlockContainsClause0 extends ASTNode {

	public BlockContainsClause0() {
	}

	public BlockContainsClause0(IToken left, IToken right) {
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
