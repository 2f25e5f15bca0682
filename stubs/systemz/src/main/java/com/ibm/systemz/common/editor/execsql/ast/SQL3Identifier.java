// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node SQL3Identifier, which the PL/I parser adds to the tree of EXEC SQL statements.
package com.ibm.systemz.common.editor.execsql.ast;

/**
 * The name of a table: an SQL_Identifier whose ident2 is the name when it stands unqualified.
 */
public class SQL3Identifier extends ASTNode {
	private SQL_Identifier _sql_identifier;

	public SQL_Identifier getsql_identifier() {
		return _sql_identifier;
	}

	/** Sets the part and makes it the next child. */
	public void setsql_identifier(SQL_Identifier node) {
		_sql_identifier = node;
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
