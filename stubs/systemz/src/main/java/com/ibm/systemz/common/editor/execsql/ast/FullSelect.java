// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the node FullSelect, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IToken;

/**
 * SELECT ... FROM ... [WHERE ...] [GROUP BY ...] [HAVING ...] [ORDER BY ...] [FETCH FIRST ...].
 */
public class FullSelect extends ASTNode implements I_query_stmt {
	private SelectClause _SelectClause;
	private I_opt_orderbyfetch __opt_orderbyfetch;

	public FullSelect() {
	}

	public FullSelect(IToken left, IToken right) {
		setTokens(left, right);
	}

	public SelectClause getSelectClause() {
		return _SelectClause;
	}

	/** Sets the part and makes it the next child. */
	public void setSelectClause(SelectClause node) {
		_SelectClause = node;
		add((ASTNode) node);
	}

	public I_opt_orderbyfetch get_opt_orderbyfetch() {
		return __opt_orderbyfetch;
	}

	/** Sets the part and makes it the next child. */
	public void set_opt_orderbyfetch(I_opt_orderbyfetch node) {
		__opt_orderbyfetch = node;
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
