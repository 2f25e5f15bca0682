// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ComputeStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * COMPUTE ... = expression with SIZE ERROR phrases.
 */
public class ComputeStatement extends ASTNode implements IStatement, IComputeStatement {
	private ASTNodeToken _EndCompute;

	public ComputeStatement() {
	}

	public ComputeStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndCompute() {
		return _EndCompute;
	}

	/** Sets the part and makes it the next child. */
	public void setEndCompute(ASTNodeToken node) {
		_EndCompute = node;
		add((ASTNode) node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
