// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the nonterminal IPerformStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IAst;

/**
 * A PERFORM statement of any form.
 */
public interface IPerformStatement extends IAst, IStatement {
}
