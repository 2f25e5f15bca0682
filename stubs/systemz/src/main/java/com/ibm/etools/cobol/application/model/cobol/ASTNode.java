// Stand-in for the COBOL application model of the z/OS tools (no registry serves it): a node of the model, with where it stands in the source.
package com.ibm.etools.cobol.application.model.cobol;

/**
 * A node of the COBOL application model: the file, lines and columns it spans, its parent and children.
 */
public interface ASTNode {
	/** The workspace path of the file the node begins in. */
	String getBeginFile();

	int getBeginLine();

	int getBeginColumn();

	int getEndLine();

	int getEndColumn();

	/** The enclosing node, or null for the source file. */
	ASTNode getParent();

	/** The nodes this one contains, in source order (the model's containment). */
	java.util.List<ASTNode> getChildren();
}
