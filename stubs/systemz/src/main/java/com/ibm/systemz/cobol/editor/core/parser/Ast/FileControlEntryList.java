// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node FileControlEntryList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The SELECT entries of the FILE-CONTROL paragraph.
 */
public class FileControlEntryList extends AbstractASTNodeList {
	public FileControlEntry getFileControlEntryAt(int i) {
		return (FileControlEntry) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
