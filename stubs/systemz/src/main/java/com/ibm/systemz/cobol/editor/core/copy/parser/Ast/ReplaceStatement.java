// Stand-in for ReplaceStatement of the copy-statement parser of the z/OS COBOL editor (no registry serves it): REPLACE ==a== BY ==b== ... or REPLACE OFF.
package com.ibm.systemz.cobol.editor.core.copy.parser.Ast;

import java.util.List;

import lpg.runtime.IToken;

/**
 * A REPLACE statement.
 */
public class ReplaceStatement extends ASTNode {
	public ReplaceStatement(List<? extends IToken> tokens) {
		super(tokens);
	}

	/** Whether this is REPLACE OFF. */
	public boolean isOff() {
		return "OFF".equals(word(1)); //$NON-NLS-1$
	}
}
