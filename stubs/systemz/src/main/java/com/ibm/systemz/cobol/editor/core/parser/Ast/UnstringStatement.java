// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node UnstringStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * UNSTRING ... INTO ... with OVERFLOW phrases.
 */
public class UnstringStatement extends ASTNode implements IStatement, IUnstringStatement {
	private ASTNodeToken _EndUnstring;

	public UnstringStatement() {
	}

	public UnstringStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndUnstring() {
		return _EndUnstring;
	}

	/** Sets the part and makes it the next child. */
	public void setEndUnstring(ASTNodeToken node) {
		_EndUnstring = node;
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
