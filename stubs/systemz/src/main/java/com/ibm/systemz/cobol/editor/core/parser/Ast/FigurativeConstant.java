// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the token node FigurativeConstant, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A figurative constant such as ZERO or SPACES.
 */
public class FigurativeConstant extends ASTNodeToken {
	public FigurativeConstant(IToken token) {
		super(token);
	}

	@Override
	public void enter(Visitor v) {
		v.visit(this);
		v.endVisit(this);
	}
}
