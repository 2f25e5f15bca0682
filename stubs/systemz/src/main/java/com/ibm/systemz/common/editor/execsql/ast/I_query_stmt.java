// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the nonterminal I_query_stmt, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IAst;

/**
 * The query of a SELECT statement: a fullselect, or one with common table expressions.
 */
public interface I_query_stmt extends IAst {
}
