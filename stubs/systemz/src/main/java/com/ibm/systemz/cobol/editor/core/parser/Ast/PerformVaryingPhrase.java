// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node PerformVaryingPhrase, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A node of the COBOL grammar: its parts are its children in source order.
 */
public class PerformVaryingPhrase extends ASTNode implements IPerformVaryingPhrase {

	public PerformVaryingPhrase() {
	}

	public PerformVaryingPhrase(IToken left, IToken right) {
		setTokens(left, right);
	}

	/** The VARYING keyword (the first word of the phrase's condition). */
	public ASTNodeToken getVARYING() {
		ASTNode condition = child(Condition.class);
		for (ASTNode child : condition == null ? getArrayList() : condition.getArrayList())
			if (child instanceof ASTNodeToken && "VARYING".equalsIgnoreCase(child.toString())) //$NON-NLS-1$
				return (ASTNodeToken) child;
		return null;
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The ICondition part, or null when the node has none. */
	public ICondition getCondition() {
		return child(ICondition.class);
	}
}
