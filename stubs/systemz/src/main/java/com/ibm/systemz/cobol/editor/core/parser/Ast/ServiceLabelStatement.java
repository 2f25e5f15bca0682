// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ServiceLabelStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * SERVICE LABEL.
 */
public class ServiceLabelStatement extends ASTNode implements ICompilerDirectingStatement, IServiceLabelStatement {

	public ServiceLabelStatement() {
	}

	public ServiceLabelStatement(IToken left, IToken right) {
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
