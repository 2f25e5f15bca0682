// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node CloseStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The CLOSE statement with its operands and phrases.
 */
public class CloseStatement extends ASTNode implements IStatement, ICloseStatement {

	public CloseStatement() {
	}

	public CloseStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The CloseEntryList part, or null when the node has none. */
	public CloseEntryList getCloseEntryList() {
		return child(CloseEntryList.class);
	}
}
