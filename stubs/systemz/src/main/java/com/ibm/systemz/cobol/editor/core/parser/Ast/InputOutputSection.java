// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node InputOutputSection, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The input-output section.
 */
public class InputOutputSection extends ASTNode {
	private FileControlParagraph _FileControlParagraph;

	public InputOutputSection() {
	}

	public InputOutputSection(IToken left, IToken right) {
		setTokens(left, right);
	}

	public FileControlParagraph getFileControlParagraph() {
		return _FileControlParagraph;
	}

	/** Sets the part and makes it the next child. */
	public void setFileControlParagraph(FileControlParagraph node) {
		_FileControlParagraph = node;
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
