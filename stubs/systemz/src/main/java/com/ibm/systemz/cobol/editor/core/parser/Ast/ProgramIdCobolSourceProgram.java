// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ProgramIdCobolSourceProgram, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The PROGRAM-ID paragraph.
 */
public class ProgramIdCobolSourceProgram extends ASTNode {
	private ASTNode _ProgramName;

	public ProgramIdCobolSourceProgram() {
	}

	public ProgramIdCobolSourceProgram(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNode getProgramName() {
		return _ProgramName;
	}

	/** Sets the part and makes it the next child. */
	public void setProgramName(ASTNode node) {
		_ProgramName = node;
		add(node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
