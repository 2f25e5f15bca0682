// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the token node ScopeTerminator, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * An explicit scope terminator such as END-IF.
 */
public class ScopeTerminator extends ASTNodeToken {
	public ScopeTerminator(IToken token) {
		super(token);
	}

	@Override
	public void enter(Visitor v) {
		v.visit(this);
		v.endVisit(this);
	}
}
