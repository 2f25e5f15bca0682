// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ExitParagraphStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * EXIT PARAGRAPH or EXIT SECTION.
 */
public class ExitParagraphStatement extends ASTNode implements IStatement {

	public ExitParagraphStatement() {
	}

	public ExitParagraphStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
