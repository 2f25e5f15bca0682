// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node ParagraphList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The paragraphs of a section or procedure division.
 */
public class ParagraphList extends AbstractASTNodeList {
	public IParagraph getParagraphAt(int i) {
		return (IParagraph) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
