// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node SubscriptList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The subscripts of a reference.
 */
public class SubscriptList extends AbstractASTNodeList {
	public ASTNode getSubscriptAt(int i) {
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
