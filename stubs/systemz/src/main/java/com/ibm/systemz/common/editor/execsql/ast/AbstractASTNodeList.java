// Stand-in for the embedded SQL tree of the z/OS editors (no registry serves it): the list node base, a node of the tree that EmbeddedSqlParser builds.
package com.ibm.systemz.common.editor.execsql.ast;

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
