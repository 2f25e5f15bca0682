// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node CallStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * CALL program [USING ...] [RETURNING ...] with EXCEPTION or OVERFLOW phrases.
 */
public class CallStatement extends ASTNode implements IStatement, ICallStatement {
	private ICallStatementPrefix _CallStatementPrefix;
	private ASTNodeToken _EndCall;

	public CallStatement() {
	}

	public CallStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ICallStatementPrefix getCallStatementPrefix() {
		return _CallStatementPrefix;
	}

	/** Sets the part and makes it the next child. */
	public void setCallStatementPrefix(ICallStatementPrefix node) {
		_CallStatementPrefix = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getEndCall() {
		return _EndCall;
	}

	/** Sets the part and makes it the next child. */
	public void setEndCall(ASTNodeToken node) {
		_EndCall = node;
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
