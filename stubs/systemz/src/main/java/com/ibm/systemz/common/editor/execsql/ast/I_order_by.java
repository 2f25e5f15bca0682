// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the nonterminal I_order_by, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IAst;

/**
 * An ORDER BY clause.
 */
public interface I_order_by extends IAst {
}
