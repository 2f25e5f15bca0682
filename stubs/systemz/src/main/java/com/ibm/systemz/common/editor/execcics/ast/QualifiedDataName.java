// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the node QualifiedDataName, which the PL/I parser adds to the tree of EXEC CICS statements.
package com.ibm.systemz.common.editor.execcics.ast;

/**
 * A COBOL qualified data name (name OF name): its data name is the first.
 */
public class QualifiedDataName extends ASTNode implements IQualifiedDataName, ILocatedQualifiedDataName {
	private CobolWord _DataName;

	public CobolWord getDataName() {
		return _DataName;
	}

	/** Sets the part and makes it the next child. */
	public void setDataName(CobolWord node) {
		_DataName = node;
		add((ASTNode) node);
	}

	/** A part of the RESP area: its children are visited, it has no visit of its own. */
	@Override
	public void enter(Visitor v) {
		for (ASTNode child : getArrayList())
			child.accept(v);
	}
}
