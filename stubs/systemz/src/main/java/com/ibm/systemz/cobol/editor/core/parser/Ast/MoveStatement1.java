// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node MoveStatement1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A form of MoveStatement, also visited as MoveStatement.
 */
public class MoveStatement1 extends MoveStatement implements IMoveStatement, IStatement {

	public MoveStatement1() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
