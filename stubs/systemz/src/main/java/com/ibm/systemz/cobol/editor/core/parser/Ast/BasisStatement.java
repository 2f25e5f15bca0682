// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node BasisStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * BASIS name.
 */
public class BasisStatement extends ASTNode implements ICompilerDirectingStatement, IBasisStatement {

	public BasisStatement() {
	}

	public BasisStatement(IToken left, IToken right) {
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
