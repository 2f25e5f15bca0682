// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node OpenInputEntry, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A node of the COBOL grammar: its parts are its children in source order.
 */
public class OpenInputEntry extends ASTNode {

	public OpenInputEntry() {
	}

	public OpenInputEntry(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The OpenInputEntryFileList part, or null when the node has none. */
	public OpenInputEntryFileList getOpenInputEntryFileList() {
		return child(OpenInputEntryFileList.class);
	}
}
