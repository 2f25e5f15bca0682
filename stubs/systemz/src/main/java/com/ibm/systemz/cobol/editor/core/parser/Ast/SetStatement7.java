// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node SetStatement7, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A form of SetStatement, also visited as SetStatement.
 */
public class SetStatement7 extends SetStatement implements ISetStatement, IStatement {

	public SetStatement7() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
