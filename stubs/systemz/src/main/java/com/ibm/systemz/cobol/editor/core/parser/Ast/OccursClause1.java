// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node OccursClause1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * OCCURS n TO m TIMES [DEPENDING ON name] with keys and indexes.
 */
public class OccursClause1 extends ASTNode implements IDataDescriptionEntryClause {
	private ASTNodeToken _DEPENDING;

	public OccursClause1() {
	}

	public OccursClause1(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getDEPENDING() {
		return _DEPENDING;
	}

	/** Sets the part and makes it the next child. */
	public void setDEPENDING(ASTNodeToken node) {
		_DEPENDING = node;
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
