// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node OpenStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The OPEN statement with its operands and phrases.
 */
public class OpenStatement extends ASTNode implements IStatement, IOpenStatement {

	public OpenStatement() {
	}

	public OpenStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The OpenEntryList part, or null when the node has none. */
	public OpenEntryList getOpenEntryList() {
		return child(OpenEntryList.class);
	}
}
