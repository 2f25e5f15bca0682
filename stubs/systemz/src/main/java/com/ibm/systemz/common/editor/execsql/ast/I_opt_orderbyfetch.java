// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the nonterminal I_opt_orderbyfetch, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

import lpg.runtime.IAst;

/**
 * What may end a fullselect: ORDER BY, FETCH FIRST, or both.
 */
public interface I_opt_orderbyfetch extends IAst {
}
