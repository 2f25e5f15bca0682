// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the nonterminal IStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IAst;

/**
 * A statement of the procedure division.
 */
public interface IStatement extends IAst {
}
