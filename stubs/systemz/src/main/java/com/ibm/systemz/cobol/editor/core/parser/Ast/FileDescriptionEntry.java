// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node FileDescriptionEntry, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * An FD or SD entry with its clauses and records.
 */
public class FileDescriptionEntry extends ASTNode {
	private CobolWord _FileName;
	private DataDescriptionEntryList _DataDescriptionEntryList;

	public FileDescriptionEntry() {
	}

	public FileDescriptionEntry(IToken left, IToken right) {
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

	public DataDescriptionEntryList getDataDescriptionEntryList() {
		return _DataDescriptionEntryList;
	}

	/** Sets the part and makes it the next child. */
	public void setDataDescriptionEntryList(DataDescriptionEntryList node) {
		_DataDescriptionEntryList = node;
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
