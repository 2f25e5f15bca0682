// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node FileSection, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The file section.
 */
public class FileSection extends ASTNode {
	private FileDescriptionEntryList _FileDescriptionEntryList;

	public FileSection() {
	}

	public FileSection(IToken left, IToken right) {
		setTokens(left, right);
	}

	public FileDescriptionEntryList getFileDescriptionEntryList() {
		return _FileDescriptionEntryList;
	}

	/** Sets the part and makes it the next child. */
	public void setFileDescriptionEntryList(FileDescriptionEntryList node) {
		_FileDescriptionEntryList = node;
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
