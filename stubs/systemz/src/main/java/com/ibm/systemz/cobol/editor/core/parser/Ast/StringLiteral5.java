// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node StringLiteral5, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A token node of the COBOL grammar, also visited as StringLiteral.
 */
public class StringLiteral5 extends StringLiteral {

	public StringLiteral5(IToken token) {
		super(token);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
