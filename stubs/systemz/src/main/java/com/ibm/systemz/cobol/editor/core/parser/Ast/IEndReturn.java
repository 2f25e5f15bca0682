// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the nonterminal IEndReturn, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IAst;

/**
 * A node kind of the COBOL grammar, told apart by instanceof.
 */
public interface IEndReturn extends IAst {
}
