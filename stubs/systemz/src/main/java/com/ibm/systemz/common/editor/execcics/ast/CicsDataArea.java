// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the node CicsDataArea, which the PL/I parser adds to the tree of EXEC CICS statements.
package com.ibm.systemz.common.editor.execcics.ast;

/**
 * A data area given as a data reference.
 */
public class CicsDataArea extends ASTNode implements ICicsRespArea {
	private ASTNode _CIdentifier;

	public ASTNode getCIdentifier() {
		return _CIdentifier;
	}

	/** Sets the part and makes it the next child. */
	public void setCIdentifier(ASTNode node) {
		_CIdentifier = node;
		add(node);
	}

	/** A part of the RESP area: its children are visited, it has no visit of its own. */
	@Override
	public void enter(Visitor v) {
		for (ASTNode child : getArrayList())
			child.accept(v);
	}
}
