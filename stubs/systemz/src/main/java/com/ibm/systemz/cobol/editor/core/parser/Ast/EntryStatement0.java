// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node EntryStatement0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * ENTRY literal.
 */
public class EntryStatement0 extends ASTNode implements IStatement, IEntryStatement {

	public EntryStatement0() {
	}

	public EntryStatement0(IToken left, IToken right) {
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
