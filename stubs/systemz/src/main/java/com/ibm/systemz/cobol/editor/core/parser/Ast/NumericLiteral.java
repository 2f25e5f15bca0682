// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the token node NumericLiteral, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A numeric literal.
 */
public class NumericLiteral extends ASTNodeToken {
	public NumericLiteral(IToken token) {
		super(token);
	}

	@Override
	public void enter(Visitor v) {
		v.visit(this);
		v.endVisit(this);
	}
}
