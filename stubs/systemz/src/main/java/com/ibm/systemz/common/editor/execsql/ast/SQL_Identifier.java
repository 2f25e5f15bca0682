// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node SQL_Identifier, which the PL/I parser adds to the tree of EXEC SQL statements.
package com.ibm.systemz.common.editor.execsql.ast;

/**
 * The name of a table: getident2() is the name when it stands unqualified, getident1() the qualifier (location or
 * schema) before the name otherwise.
 */
public class SQL_Identifier extends ASTNode {
	private ASTNodeToken _ident1;
	private ASTNodeToken _ident2;

	public ASTNodeToken getident1() {
		return _ident1;
	}

	/** Sets the part and makes it the next child. */
	public void setident1(ASTNodeToken node) {
		_ident1 = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getident2() {
		return _ident2;
	}

	/** Sets the part and makes it the next child. */
	public void setident2(ASTNodeToken node) {
		_ident2 = node;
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
