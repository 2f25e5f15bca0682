// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node MoveStatement0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A form of MoveStatement, also visited as MoveStatement.
 */
public class MoveStatement0 extends MoveStatement implements IMoveStatement, IStatement {

	public MoveStatement0() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
