// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node CblStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * CBL or PROCESS options.
 */
public class CblStatement extends ASTNode implements ICompilerDirectingStatement, ICblStatement {

	public CblStatement() {
	}

	public CblStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
