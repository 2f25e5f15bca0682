// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node DivideStatement3, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * DIVIDE ... INTO ... GIVING ... REMAINDER ... with SIZE ERROR phrases.
 */
public class DivideStatement3 extends ASTNode implements IStatement, IDivideStatement {
	private ASTNodeToken _EndDivide;

	public DivideStatement3() {
	}

	public DivideStatement3(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndDivide() {
		return _EndDivide;
	}

	/** Sets the part and makes it the next child. */
	public void setEndDivide(ASTNodeToken node) {
		_EndDivide = node;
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
