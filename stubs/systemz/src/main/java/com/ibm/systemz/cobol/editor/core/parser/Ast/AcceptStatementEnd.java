// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node AcceptStatementEnd, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * DATE, DAY, DAY-OF-WEEK or TIME after FROM.
 */
public class AcceptStatementEnd extends ASTNode implements IAcceptStatementEnd {
	private ASTNodeToken _DATE;
	private ASTNodeToken _DAY;
	private ASTNodeToken _DAY_OF_WEEK;
	private ASTNodeToken _TIME;

	public AcceptStatementEnd() {
	}

	public AcceptStatementEnd(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getDATE() {
		return _DATE;
	}

	/** Sets the part and makes it the next child. */
	public void setDATE(ASTNodeToken node) {
		_DATE = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getDAY() {
		return _DAY;
	}

	/** Sets the part and makes it the next child. */
	public void setDAY(ASTNodeToken node) {
		_DAY = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getDAY_OF_WEEK() {
		return _DAY_OF_WEEK;
	}

	/** Sets the part and makes it the next child. */
	public void setDAY_OF_WEEK(ASTNodeToken node) {
		_DAY_OF_WEEK = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getTIME() {
		return _TIME;
	}

	/** Sets the part and makes it the next child. */
	public void setTIME(ASTNodeToken node) {
		_TIME = node;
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
