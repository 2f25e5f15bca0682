// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node Perform, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * PERFORM procedure [THRU procedure], or PERFORM statements END-PERFORM.
 */
public class Perform extends ASTNode implements IPerformStatement, IPerform {
	private ASTNodeToken _PERFORM;
	private IProcedureNameThruProcedureName _ProcedureNameThruProcedureName;
	private StatementList _StatementList;
	private ASTNodeToken _END_PERFORM;

	public Perform() {
	}

	public Perform(IToken left, IToken right) {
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
}
