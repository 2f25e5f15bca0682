// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node AddStatement0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * ADD ... TO ... with SIZE ERROR phrases.
 */
public class AddStatement0 extends ASTNode implements IStatement, IAddStatement {
	private ASTNodeToken _EndAdd;

	public AddStatement0() {
	}

	public AddStatement0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndAdd() {
		return _EndAdd;
	}

	/** Sets the part and makes it the next child. */
	public void setEndAdd(ASTNodeToken node) {
		_EndAdd = node;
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
