// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the nonterminal IcicsAPI, the kind of a CICS API command node.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IAst;

/**
 * A CICS API command of an EXEC CICS block.
 */
public interface IcicsAPI extends IAst {
}
