// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node Condition, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A condition: its operands, operators and relations in source order.
 */
public class Condition extends ASTNode implements ICondition {

	public Condition() {
	}

	public Condition(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The ICombinedConditions part, or null when the node has none. */
	public ICombinedConditions getCombinedConditions() {
		return child(ICombinedConditions.class);
	}
}
