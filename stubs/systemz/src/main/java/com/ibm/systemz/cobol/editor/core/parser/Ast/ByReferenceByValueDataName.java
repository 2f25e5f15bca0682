// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ByReferenceByValueDataName, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A node of the COBOL grammar: its parts are its children in source order.
 */
public class ByReferenceByValueDataName extends ASTNode {

	public ByReferenceByValueDataName() {
	}

	public ByReferenceByValueDataName(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The DataNameList part, or null when the node has none. */
	public DataNameList getDataNameList() {
		return child(DataNameList.class);
	}
}
