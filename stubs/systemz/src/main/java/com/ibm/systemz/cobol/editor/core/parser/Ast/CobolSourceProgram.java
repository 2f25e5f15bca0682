// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node CobolSourceProgram, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * One program: its divisions and END PROGRAM.
 */
public class CobolSourceProgram extends ASTNode {
	private IdentificationDivision _IdentificationDivision;
	private EnvironmentDivision _EnvironmentDivision;
	private DataDivision _DataDivision;
	private IProcedureDivision _ProcedureDivision;
	private EndProgram _EndProgram;

	public CobolSourceProgram() {
	}

	public CobolSourceProgram(IToken left, IToken right) {
		setTokens(left, right);
	}

	public IdentificationDivision getIdentificationDivision() {
		return _IdentificationDivision;
	}

	/** Sets the part and makes it the next child. */
	public void setIdentificationDivision(IdentificationDivision node) {
		_IdentificationDivision = node;
		add((ASTNode) node);
	}

	public EnvironmentDivision getEnvironmentDivision() {
		return _EnvironmentDivision;
	}

	/** Sets the part and makes it the next child. */
	public void setEnvironmentDivision(EnvironmentDivision node) {
		_EnvironmentDivision = node;
		add((ASTNode) node);
	}

	public DataDivision getDataDivision() {
		return _DataDivision;
	}

	/** Sets the part and makes it the next child. */
	public void setDataDivision(DataDivision node) {
		_DataDivision = node;
		add((ASTNode) node);
	}

	public IProcedureDivision getProcedureDivision() {
		return _ProcedureDivision;
	}

	/** Sets the part and makes it the next child. */
	public void setProcedureDivision(IProcedureDivision node) {
		_ProcedureDivision = node;
		add((ASTNode) node);
	}

	public EndProgram getEndProgram() {
		return _EndProgram;
	}

	/** Sets the part and makes it the next child. */
	public void setEndProgram(EndProgram node) {
		_EndProgram = node;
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
