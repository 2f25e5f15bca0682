// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the nonterminal IProcedureNameThruProcedureName, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IAst;

/**
 * A procedure name, or a range of procedures.
 */
public interface IProcedureNameThruProcedureName extends IAst {
}
