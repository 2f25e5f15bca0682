// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node CombinedConditions, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A node of the COBOL grammar: its parts are its children in source order.
 */
public class CombinedConditions extends ASTNode implements ICombinedConditions, ICondition {

	public CombinedConditions() {
	}

	public CombinedConditions(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The ICombinableCondition part, or null when the node has none. */
	public ICombinableCondition getCombinableCondition() {
		return child(ICombinableCondition.class);
	}

	/** The ICombinedConditions part, or null when the node has none. */
	public ICombinedConditions getCombinedConditions() {
		return child(ICombinedConditions.class);
	}
}
