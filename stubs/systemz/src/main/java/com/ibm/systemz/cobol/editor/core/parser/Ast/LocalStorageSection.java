// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node LocalStorageSection, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The local-storage section.
 */
public class LocalStorageSection extends ASTNode {
	private DataDescriptionEntryList _DataDescriptionEntryList;

	public LocalStorageSection() {
	}

	public LocalStorageSection(IToken left, IToken right) {
		setTokens(left, right);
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
