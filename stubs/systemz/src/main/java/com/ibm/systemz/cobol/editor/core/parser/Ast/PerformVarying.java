// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node PerformVarying, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * PERFORM ... VARYING ... FROM ... BY ... UNTIL ... [AFTER ...].
 */
public class PerformVarying extends ASTNode implements IPerformStatement, IPerformVarying {
	private ASTNodeToken _PERFORM;
	private IProcedureNameThruProcedureName _ProcedureNameThruProcedureName;
	private StatementList _StatementList;
	private ASTNodeToken _END_PERFORM;

	public PerformVarying() {
	}

	public PerformVarying(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getPERFORM() {
		return _PERFORM;
	}

	/** Sets the part and makes it the next child. */
	public void setPERFORM(ASTNodeToken node) {
		_PERFORM = node;
		add((ASTNode) node);
	}

	public IProcedureNameThruProcedureName getProcedureNameThruProcedureName() {
		return _ProcedureNameThruProcedureName;
	}

	/** Sets the part and makes it the next child. */
	public void setProcedureNameThruProcedureName(IProcedureNameThruProcedureName node) {
		_ProcedureNameThruProcedureName = node;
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

	public ASTNodeToken getEND_PERFORM() {
		return _END_PERFORM;
	}

	/** Sets the part and makes it the next child. */
	public void setEND_PERFORM(ASTNodeToken node) {
		_END_PERFORM = node;
		add((ASTNode) node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The PerformVaryingPhrase part, or null when the node has none. */
	public PerformVaryingPhrase getPerformVaryingPhrase() {
		return child(PerformVaryingPhrase.class);
	}
}
