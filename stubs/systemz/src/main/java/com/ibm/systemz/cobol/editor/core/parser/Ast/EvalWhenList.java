// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node EvalWhenList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The WHEN phrases of an EVALUATE statement.
 */
public class EvalWhenList extends AbstractASTNodeList {
	public EvalWhen getEvalWhenAt(int i) {
		return (EvalWhen) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
