// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node EnvironmentParagraph, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A paragraph of the environment division such as SPECIAL-NAMES or I-O-CONTROL.
 */
public class EnvironmentParagraph extends ASTNode {

	public EnvironmentParagraph() {
	}

	public EnvironmentParagraph(IToken left, IToken right) {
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
