// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node EvaluateStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * EVALUATE subjects WHEN ... [WHEN OTHER ...] [END-EVALUATE].
 */
public class EvaluateStatement extends ASTNode implements IStatement, IEvaluateStatement {
	private ASTNodeToken _EVALUATE;
	private EvalWhatList _EvalWhatList;
	private EvalWhenList _EvalWhenList;
	private EvalWhenOther _EvalWhenOther;
	private ASTNodeToken _EndEvaluate;

	public EvaluateStatement() {
	}

	public EvaluateStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEVALUATE() {
		return _EVALUATE;
	}

	/** Sets the part and makes it the next child. */
	public void setEVALUATE(ASTNodeToken node) {
		_EVALUATE = node;
		add((ASTNode) node);
	}

	public EvalWhatList getEvalWhatList() {
		return _EvalWhatList;
	}

	/** Sets the part and makes it the next child. */
	public void setEvalWhatList(EvalWhatList node) {
		_EvalWhatList = node;
		add((ASTNode) node);
	}

	public EvalWhenList getEvalWhenList() {
		return _EvalWhenList;
	}

	/** Sets the part and makes it the next child. */
	public void setEvalWhenList(EvalWhenList node) {
		_EvalWhenList = node;
		add((ASTNode) node);
	}

	public EvalWhenOther getEvalWhenOther() {
		return _EvalWhenOther;
	}

	/** Sets the part and makes it the next child. */
	public void setEvalWhenOther(EvalWhenOther node) {
		_EvalWhenOther = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getEndEvaluate() {
		return _EndEvaluate;
	}

	/** Sets the part and makes it the next child. */
	public void setEndEvaluate(ASTNodeToken node) {
		_EndEvaluate = node;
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
