// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node SentenceList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The sentences of a paragraph.
 */
public class SentenceList extends AbstractASTNodeList {
	public Sentence getSentenceAt(int i) {
		return (Sentence) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
