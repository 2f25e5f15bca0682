// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node RenamesClause, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * RENAMES name [THRU name].
 */
public class RenamesClause extends ASTNode implements IDataDescriptionEntryClause {

	public RenamesClause() {
	}

	public RenamesClause(IToken left, IToken right) {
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
