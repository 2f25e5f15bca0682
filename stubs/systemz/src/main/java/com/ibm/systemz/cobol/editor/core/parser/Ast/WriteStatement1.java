// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node WriteStatement1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * WRITE record [FROM ...] with INVALID KEY phrases.
 */
public class WriteStatement1 extends ASTNode implements IStatement, IWriteStatement {
	private ASTNodeToken _EndWrite;

	public WriteStatement1() {
	}

	public WriteStatement1(IToken left, IToken right) {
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

	/** The IWriteStatementPrefix part, or null when the node has none. */
	public IWriteStatementPrefix getWriteStatementPrefix() {
		return child(IWriteStatementPrefix.class);
	}
}
