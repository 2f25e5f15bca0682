// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node EvalWhatList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The subjects of an EVALUATE statement.
 */
public class EvalWhatList extends AbstractASTNodeList {
	public ASTNode getEvalWhatAt(int i) {
		return getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
