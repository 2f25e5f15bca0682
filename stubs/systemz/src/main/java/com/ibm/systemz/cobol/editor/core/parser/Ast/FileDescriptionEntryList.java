// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node FileDescriptionEntryList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The file description entries of the file section.
 */
public class FileDescriptionEntryList extends AbstractASTNodeList {
	public FileDescriptionEntry getFileDescriptionEntryAt(int i) {
		return (FileDescriptionEntry) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
