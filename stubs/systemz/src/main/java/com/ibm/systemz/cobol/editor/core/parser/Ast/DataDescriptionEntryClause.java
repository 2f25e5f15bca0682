// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node DataDescriptionEntryClause, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * Another clause of a data description entry (JUSTIFIED, SYNCHRONIZED, SIGN, BLANK WHEN ZERO, EXTERNAL, GLOBAL, ...).
 */
public class DataDescriptionEntryClause extends ASTNode implements IDataDescriptionEntryClause {

	public DataDescriptionEntryClause() {
	}

	public DataDescriptionEntryClause(IToken left, IToken right) {
		setTokens(left, right);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
