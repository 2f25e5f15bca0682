// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node GoToStatement0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * GO TO procedure.
 */
public class GoToStatement0 extends ASTNode implements IStatement, IGoToStatement {
	private IProcedureNameThruProcedureName _ProcedureName;

	public GoToStatement0() {
	}

	public GoToStatement0(IToken left, IToken right) {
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

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
