// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node base, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * A node that is a list of like nodes.
 */
public abstract class AbstractASTNodeList extends ASTNode {
	public int size() {
		return getArrayList().size();
	}

	public ASTNode getElementAt(int i) {
		return getArrayList().get(i);
	}
}
