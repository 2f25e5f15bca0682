// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node InitializeStatement0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A form of InitializeStatement, also visited as InitializeStatement.
 */
public class InitializeStatement0 extends InitializeStatement implements IInitializeStatement, IStatement {

	public InitializeStatement0() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
