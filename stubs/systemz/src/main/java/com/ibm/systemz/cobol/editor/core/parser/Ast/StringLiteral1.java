// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node StringLiteral1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A token node of the COBOL grammar, also visited as StringLiteral.
 */
public class StringLiteral1 extends StringLiteral {

	public StringLiteral1(IToken token) {
		super(token);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
