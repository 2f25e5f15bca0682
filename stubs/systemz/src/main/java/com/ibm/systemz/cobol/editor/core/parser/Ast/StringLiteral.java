// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the token node StringLiteral, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * An alphanumeric, hexadecimal or national literal, quotes included.
 */
public class StringLiteral extends ASTNodeToken implements IStringLiteral {
	public StringLiteral(IToken token) {
		super(token);
	}

	@Override
	public void enter(Visitor v) {
		v.visit(this);
		v.endVisit(this);
	}
}
