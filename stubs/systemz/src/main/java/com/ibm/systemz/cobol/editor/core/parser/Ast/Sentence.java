// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node Sentence, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * Statements ending with a period.
 */
public class Sentence extends ASTNode {
	private StatementList _StatementList;
	private CompilerDirectingStatementList _CompilerDirectingStatementList;
	private ASTNodeToken _DOT;

	public Sentence() {
	}

	public Sentence(IToken left, IToken right) {
		setTokens(left, right);
	}

	public StatementList getStatementList() {
		return _StatementList;
	}

	/** Sets the part and makes it the next child. */
	public void setStatementList(StatementList node) {
		_StatementList = node;
		add((ASTNode) node);
	}

	public CompilerDirectingStatementList getCompilerDirectingStatementList() {
		return _CompilerDirectingStatementList;
	}

	/** Sets the part and makes it the next child. */
	public void setCompilerDirectingStatementList(CompilerDirectingStatementList node) {
		_CompilerDirectingStatementList = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getDOT() {
		return _DOT;
	}

	/** Sets the part and makes it the next child. */
	public void setDOT(ASTNodeToken node) {
		_DOT = node;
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
