// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node DataDescriptionEntryOrCustomAttributeClauseList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The clauses of a named data description entry.
 */
public class DataDescriptionEntryOrCustomAttributeClauseList extends AbstractASTNodeList {
	public IDataDescriptionEntryClause getDataDescriptionEntryOrCustomAttributeClauseAt(int i) {
		return (IDataDescriptionEntryClause) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
