// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ProcedureNameThruProcedureName0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * procedure THRU procedure.
 */
public class ProcedureNameThruProcedureName0 extends ASTNode implements IProcedureNameThruProcedureName {
	private IProcedureNameThruProcedureName _ProcedureName;
	private ASTNodeToken _THRU;
	private IProcedureNameThruProcedureName _ProcedureName3;

	public ProcedureNameThruProcedureName0() {
	}

	public ProcedureNameThruProcedureName0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public IProcedureNameThruProcedureName getProcedureName() {
		return _ProcedureName;
	}

	/** Sets the part and makes it the next child. */
	public void setProcedureName(IProcedureNameThruProcedureName node) {
		_ProcedureName = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getTHRU() {
		return _THRU;
	}

	/** Sets the part and makes it the next child. */
	public void setTHRU(ASTNodeToken node) {
		_THRU = node;
		add((ASTNode) node);
	}

	public IProcedureNameThruProcedureName getProcedureName3() {
		return _ProcedureName3;
	}

	/** Sets the part and makes it the next child. */
	public void setProcedureName3(IProcedureNameThruProcedureName node) {
		_ProcedureName3 = node;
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
