// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node FileControlEntry, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A SELECT entry with its clauses.
 */
public class FileControlEntry extends ASTNode {
	private CobolWord _FileName;

	public FileControlEntry() {
	}

	public FileControlEntry(IToken left, IToken right) {
		setTokens(left, right);
	}

	public CobolWord getFileName() {
		return _FileName;
	}

	/** Sets the part and makes it the next child. */
	public void setFileName(CobolWord node) {
		_FileName = node;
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
