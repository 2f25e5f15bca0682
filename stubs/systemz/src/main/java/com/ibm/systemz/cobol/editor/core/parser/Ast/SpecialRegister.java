// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node SpecialRegister, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * ADDRESS OF, LENGTH OF or another special register.
 */
public class SpecialRegister extends ASTNode {

	public SpecialRegister() {
	}

	public SpecialRegister(IToken left, IToken right) {
		setTokens(left, right);
	}

	/** The RETURN-CODE token when this register is RETURN-CODE, else null. */
	public ASTNodeToken getRETURN_CODE() {
		ASTNodeToken first = child(ASTNodeToken.class);
		return first != null && "RETURN-CODE".equalsIgnoreCase(first.toString()) ? first : null; //$NON-NLS-1$
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
