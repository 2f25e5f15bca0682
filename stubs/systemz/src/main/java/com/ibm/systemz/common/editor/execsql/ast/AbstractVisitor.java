// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the visitor base, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IAst;

/**
 * A visitor whose every visit reports itself to {@link #unimplementedVisitor(String)} and descends.
 */
public abstract class AbstractVisitor implements Visitor {
	public abstract void unimplementedVisitor(String s);

	public boolean preVisit(IAst element) {
		return true;
	}

	public void postVisit(IAst element) {
	}

	public boolean visit(ASTNode n) {
		unimplementedVisitor("visit(ASTNode)");
		return true;
	}

	public void endVisit(ASTNode n) {
		unimplementedVisitor("endVisit(ASTNode)");
	}

	public boolean visit(ASTNodeToken n) {
		unimplementedVisitor("visit(ASTNodeToken)");
		return true;
	}

	public void endVisit(ASTNodeToken n) {
		unimplementedVisitor("endVisit(ASTNodeToken)");
	}

	public boolean visit(CursorDeclaration n) {
		unimplementedVisitor("visit(CursorDeclaration)");
		return true;
	}

	public void endVisit(CursorDeclaration n) {
		unimplementedVisitor("endVisit(CursorDeclaration)");
	}

	public boolean visit(DeleteStatement n) {
		unimplementedVisitor("visit(DeleteStatement)");
		return true;
	}

	public void endVisit(DeleteStatement n) {
		unimplementedVisitor("endVisit(DeleteStatement)");
	}

	public boolean visit(FullSelect n) {
		unimplementedVisitor("visit(FullSelect)");
		return true;
	}

	public void endVisit(FullSelect n) {
		unimplementedVisitor("endVisit(FullSelect)");
	}

	public boolean visit(SelectClause n) {
		unimplementedVisitor("visit(SelectClause)");
		return true;
	}

	public void endVisit(SelectClause n) {
		unimplementedVisitor("endVisit(SelectClause)");
	}

	public boolean visit(SelectStatement n) {
		unimplementedVisitor("visit(SelectStatement)");
		return true;
	}

	public void endVisit(SelectStatement n) {
		unimplementedVisitor("endVisit(SelectStatement)");
	}

	public boolean visit(SqlStatement n) {
		unimplementedVisitor("visit(SqlStatement)");
		return true;
	}

	public void endVisit(SqlStatement n) {
		unimplementedVisitor("endVisit(SqlStatement)");
	}

	public boolean visit(UpdateStatement n) {
		unimplementedVisitor("visit(UpdateStatement)");
		return true;
	}

	public void endVisit(UpdateStatement n) {
		unimplementedVisitor("endVisit(UpdateStatement)");
	}

	public boolean visit(_fetch_first n) {
		unimplementedVisitor("visit(_fetch_first)");
		return true;
	}

	public void endVisit(_fetch_first n) {
		unimplementedVisitor("endVisit(_fetch_first)");
	}

	public boolean visit(_handle_stmt0 n) {
		unimplementedVisitor("visit(_handle_stmt0)");
		return true;
	}

	public void endVisit(_handle_stmt0 n) {
		unimplementedVisitor("endVisit(_handle_stmt0)");
	}

	public boolean visit(_handle_stmt1 n) {
		unimplementedVisitor("visit(_handle_stmt1)");
		return true;
	}

	public void endVisit(_handle_stmt1 n) {
		unimplementedVisitor("endVisit(_handle_stmt1)");
	}

	public boolean visit(_order_by n) {
		unimplementedVisitor("visit(_order_by)");
		return true;
	}

	public void endVisit(_order_by n) {
		unimplementedVisitor("endVisit(_order_by)");
	}

	public boolean visit(_orderby_fetch n) {
		unimplementedVisitor("visit(_orderby_fetch)");
		return true;
	}

	public void endVisit(_orderby_fetch n) {
		unimplementedVisitor("endVisit(_orderby_fetch)");
	}

	public boolean visit(_query_stmt n) {
		unimplementedVisitor("visit(_query_stmt)");
		return true;
	}

	public void endVisit(_query_stmt n) {
		unimplementedVisitor("endVisit(_query_stmt)");
	}

	public boolean visit(_where_clause n) {
		unimplementedVisitor("visit(_where_clause)");
		return true;
	}

	public void endVisit(_where_clause n) {
		unimplementedVisitor("endVisit(_where_clause)");
	}

	public boolean visit(_where_current n) {
		unimplementedVisitor("visit(_where_current)");
		return true;
	}

	public void endVisit(_where_current n) {
		unimplementedVisitor("endVisit(_where_current)");
	}

	public boolean visit(SQL3Identifier n) {
		unimplementedVisitor("visit(SQL3Identifier)"); //$NON-NLS-1$
		return true;
	}

	public void endVisit(SQL3Identifier n) {
		unimplementedVisitor("endVisit(SQL3Identifier)"); //$NON-NLS-1$
	}

	public boolean visit(SQL_Identifier n) {
		unimplementedVisitor("visit(SQL_Identifier)"); //$NON-NLS-1$
		return true;
	}

	public void endVisit(SQL_Identifier n) {
		unimplementedVisitor("endVisit(SQL_Identifier)"); //$NON-NLS-1$
	}

	public boolean visit(Table_name n) {
		unimplementedVisitor("visit(Table_name)"); //$NON-NLS-1$
		return true;
	}

	public void endVisit(Table_name n) {
		unimplementedVisitor("endVisit(Table_name)"); //$NON-NLS-1$
	}
}
