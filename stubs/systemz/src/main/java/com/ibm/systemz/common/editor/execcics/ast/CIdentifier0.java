// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the node CIdentifier0, which the PL/I parser adds to the tree of EXEC CICS statements.
package com.ibm.systemz.common.editor.execcics.ast;

/**
 * A data reference.
 */
public class CIdentifier0 extends ASTNode implements ICicsRespArea {
	private ILocatedQualifiedDataName _LocatedQualifiedDataName;

	public ILocatedQualifiedDataName getLocatedQualifiedDataName() {
		return _LocatedQualifiedDataName;
	}

	/** Sets the part and makes it the next child. */
	public void setLocatedQualifiedDataName(ILocatedQualifiedDataName node) {
		_LocatedQualifiedDataName = node;
		add((ASTNode) node);
	}

	/** A part of the RESP area: its children are visited, it has no visit of its own. */
	@Override
	public void enter(Visitor v) {
		for (ASTNode child : getArrayList())
			child.accept(v);
	}
}
