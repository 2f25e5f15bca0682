// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node DataDescriptionEntryList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The data description entries of a section or record.
 */
public class DataDescriptionEntryList extends AbstractASTNodeList {
	public IDataDescriptionEntry getDataDescriptionEntryAt(int i) {
		return (IDataDescriptionEntry) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
