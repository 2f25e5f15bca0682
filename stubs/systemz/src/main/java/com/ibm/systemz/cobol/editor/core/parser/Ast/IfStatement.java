// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node IfStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * IF condition [THEN] statements [ELSE statements] [END-IF].
 */
public class IfStatement extends ASTNode implements IStatement, IIfStatement {
	private ASTNodeToken _IF;
	private Condition _Condition;
	private ASTNodeToken _THEN;
	private StatementList _StatementList;
	private ASTNodeToken _ELSE;
	private StatementList _ElseStatementList;
	private ASTNodeToken _EndIf;

	public IfStatement() {
	}

	public IfStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getIF() {
		return _IF;
	}

	/** Sets the part and makes it the next child. */
	public void setIF(ASTNodeToken node) {
		_IF = node;
		add((ASTNode) node);
	}

	public Condition getCondition() {
		return _Condition;
	}

	/** Sets the part and makes it the next child. */
	public void setCondition(Condition node) {
		_Condition = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getTHEN() {
		return _THEN;
	}

	/** Sets the part and makes it the next child. */
	public void setTHEN(ASTNodeToken node) {
		_THEN = node;
		add((ASTNode) node);
	}

	public StatementList getStatementList() {
		return _StatementList;
	}

	/** Sets the part and makes it the next child. */
	public void setStatementList(StatementList node) {
		_StatementList = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getELSE() {
		return _ELSE;
	}

	/** Sets the part and makes it the next child. */
	public void setELSE(ASTNodeToken node) {
		_ELSE = node;
		add((ASTNode) node);
	}

	public StatementList getElseStatementList() {
		return _ElseStatementList;
	}

	/** Sets the part and makes it the next child. */
	public void setElseStatementList(StatementList node) {
		_ElseStatementList = node;
		add((ASTNode) node);
	}

	public EndIf getEndIf() {
		return (EndIf) _EndIf;
	}

	/** Sets the part and makes it the next child. */
	public void setEndIf(ASTNodeToken node) {
		_EndIf = node;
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
