// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node FileControlParagraph, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The FILE-CONTROL paragraph.
 */
public class FileControlParagraph extends ASTNode {
	private FileControlEntryList _FileControlEntryList;

	public FileControlParagraph() {
	}

	public FileControlParagraph(IToken left, IToken right) {
		setTokens(left, right);
	}

	public FileControlEntryList getFileControlEntryList() {
		return _FileControlEntryList;
	}

	/** Sets the part and makes it the next child. */
	public void setFileControlEntryList(FileControlEntryList node) {
		_FileControlEntryList = node;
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
