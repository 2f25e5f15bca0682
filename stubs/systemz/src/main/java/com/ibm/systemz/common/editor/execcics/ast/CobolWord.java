// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the node CobolWord, which the PL/I parser adds to the tree of EXEC CICS statements.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IToken;

/**
 * A word of a command: a data name.
 */
public class CobolWord extends ASTNodeToken {
	public CobolWord(IToken token) {
		super(token);
	}
}
