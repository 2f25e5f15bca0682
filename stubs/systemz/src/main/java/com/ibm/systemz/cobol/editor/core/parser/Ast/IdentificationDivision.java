// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node IdentificationDivision, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The identification division.
 */
public class IdentificationDivision extends ASTNode {
	private ProgramIdCobolSourceProgram _ProgramIdCobolSourceProgram;

	public IdentificationDivision() {
	}

	public IdentificationDivision(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ProgramIdCobolSourceProgram getProgramIdCobolSourceProgram() {
		return _ProgramIdCobolSourceProgram;
	}

	/** Sets the part and makes it the next child. */
	public void setProgramIdCobolSourceProgram(ProgramIdCobolSourceProgram node) {
		_ProgramIdCobolSourceProgram = node;
		add((ASTNode) node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
