// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the nonterminal IDataDescriptionEntryClause, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IAst;

/**
 * A clause of a data description entry.
 */
public interface IDataDescriptionEntryClause extends IAst {
}
