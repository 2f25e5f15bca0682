// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node StartStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * START file [KEY ...] with INVALID KEY phrases.
 */
public class StartStatement extends ASTNode implements IStatement, IStartStatement {
	private ASTNodeToken _EndStart;

	public StartStatement() {
	}

	public StartStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndStart() {
		return _EndStart;
	}

	/** Sets the part and makes it the next child. */
	public void setEndStart(ASTNodeToken node) {
		_EndStart = node;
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
