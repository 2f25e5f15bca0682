// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the nonterminal IAcceptStatementEnd, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IAst;

/**
 * What follows FROM in an ACCEPT statement.
 */
public interface IAcceptStatementEnd extends IAst {
}
