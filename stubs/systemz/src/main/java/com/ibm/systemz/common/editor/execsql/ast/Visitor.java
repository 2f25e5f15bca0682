// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the visitor interface, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IAstVisitor;

/**
 * One visit and endVisit per concrete node type; visit returns whether to descend.
 */
public interface Visitor extends IAstVisitor {
	boolean visit(ASTNode n);

	void endVisit(ASTNode n);

	boolean visit(ASTNodeToken n);

	void endVisit(ASTNodeToken n);

	boolean visit(CursorDeclaration n);

	void endVisit(CursorDeclaration n);

	boolean visit(DeleteStatement n);

	void endVisit(DeleteStatement n);

	boolean visit(FullSelect n);

	void endVisit(FullSelect n);

	boolean visit(SelectClause n);

	void endVisit(SelectClause n);

	boolean visit(SelectStatement n);

	void endVisit(SelectStatement n);

	boolean visit(SqlStatement n);

	void endVisit(SqlStatement n);

	boolean visit(UpdateStatement n);

	void endVisit(UpdateStatement n);

	boolean visit(_fetch_first n);

	void endVisit(_fetch_first n);

	boolean visit(_handle_stmt0 n);

	void endVisit(_handle_stmt0 n);

	boolean visit(_handle_stmt1 n);

	void endVisit(_handle_stmt1 n);

	boolean visit(_order_by n);

	void endVisit(_order_by n);

	boolean visit(_orderby_fetch n);

	void endVisit(_orderby_fetch n);

	boolean visit(_query_stmt n);

	void endVisit(_query_stmt n);

	boolean visit(_where_clause n);

	void endVisit(_where_clause n);

	boolean visit(_where_current n);

	void endVisit(_where_current n);

	boolean visit(SQL3Identifier n);

	void endVisit(SQL3Identifier n);

	boolean visit(SQL_Identifier n);

	void endVisit(SQL_Identifier n);

	boolean visit(Table_name n);

	void endVisit(Table_name n);
}
