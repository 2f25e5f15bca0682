// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node AcceptStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * ACCEPT identifier [FROM ...].
 */
public class AcceptStatement extends ASTNode implements IStatement, IAcceptStatement {
	private AcceptStatementIdentifierPrefix0 _AcceptStatementIdentifierPrefix;
	private ASTNodeToken _FROM;
	private IAcceptStatementEnd _AcceptStatementEnd;

	public AcceptStatement() {
	}

	public AcceptStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public AcceptStatementIdentifierPrefix0 getAcceptStatementIdentifierPrefix() {
		return _AcceptStatementIdentifierPrefix;
	}

	/** Sets the part and makes it the next child. */
	public void setAcceptStatementIdentifierPrefix(AcceptStatementIdentifierPrefix0 node) {
		_AcceptStatementIdentifierPrefix = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getFROM() {
		return _FROM;
	}

	/** Sets the part and makes it the next child. */
	public void setFROM(ASTNodeToken node) {
		_FROM = node;
		add((ASTNode) node);
	}

	public IAcceptStatementEnd getAcceptStatementEnd() {
		return _AcceptStatementEnd;
	}

	/** Sets the part and makes it the next child. */
	public void setAcceptStatementEnd(IAcceptStatementEnd node) {
		_AcceptStatementEnd = node;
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
