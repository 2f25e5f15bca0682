// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node DataDivision, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The data division.
 */
public class DataDivision extends ASTNode {
	private FileSection _FileSection;
	private WorkingStorageSection _WorkingStorageSection;
	private LocalStorageSection _LocalStorageSection;
	private LinkageSection _LinkageSection;

	public DataDivision() {
	}

	public DataDivision(IToken left, IToken right) {
		setTokens(left, right);
	}

	public FileSection getFileSection() {
		return _FileSection;
	}

	/** Sets the part and makes it the next child. */
	public void setFileSection(FileSection node) {
		_FileSection = node;
		add((ASTNode) node);
	}

	public WorkingStorageSection getWorkingStorageSection() {
		return _WorkingStorageSection;
	}

	/** Sets the part and makes it the next child. */
	public void setWorkingStorageSection(WorkingStorageSection node) {
		_WorkingStorageSection = node;
		add((ASTNode) node);
	}

	public LocalStorageSection getLocalStorageSection() {
		return _LocalStorageSection;
	}

	/** Sets the part and makes it the next child. */
	public void setLocalStorageSection(LocalStorageSection node) {
		_LocalStorageSection = node;
		add((ASTNode) node);
	}

	public LinkageSection getLinkageSection() {
		return _LinkageSection;
	}

	/** Sets the part and makes it the next child. */
	public void setLinkageSection(LinkageSection node) {
		_LinkageSection = node;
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
