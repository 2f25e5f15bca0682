// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the token node LevelNumber, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The level number of a data description entry.
 */
public class LevelNumber extends ASTNodeToken implements ILevelNumber {
	public LevelNumber(IToken token) {
		super(token);
	}

	@Override
	public void enter(Visitor v) {
		v.visit(this);
		v.endVisit(this);
	}
}
