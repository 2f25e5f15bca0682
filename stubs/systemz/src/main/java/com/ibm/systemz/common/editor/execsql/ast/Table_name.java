// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node Table_name, which the PL/I parser adds to the tree of EXEC SQL statements.
package com.ibm.systemz.common.editor.execsql.ast;

/**
 * A table (or view) name after FROM, JOIN, UPDATE, INSERT INTO, DELETE FROM or TABLE.
 */
public class Table_name extends ASTNode {
	private SQL3Identifier _sql3_identifier;

	public SQL3Identifier getsql3_identifier() {
		return _sql3_identifier;
	}

	/** Sets the part and makes it the next child. */
	public void setsql3_identifier(SQL3Identifier node) {
		_sql3_identifier = node;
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
