// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node WriteStatement0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * WRITE record [FROM ...] [ADVANCING ...] with END-OF-PAGE phrases.
 */
public class WriteStatement0 extends ASTNode implements IStatement, IWriteStatement {
	private ASTNodeToken _EndWrite;

	public WriteStatement0() {
	}

	public WriteStatement0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndWrite() {
		return _EndWrite;
	}

	/** Sets the part and makes it the next child. */
	public void setEndWrite(ASTNodeToken node) {
		_EndWrite = node;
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
