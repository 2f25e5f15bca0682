// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node SectionHeaderParagraphList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The sections of a procedure division.
 */
public class SectionHeaderParagraphList extends AbstractASTNodeList {
	public SectionHeaderParagraph getSectionHeaderParagraphAt(int i) {
		return (SectionHeaderParagraph) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
