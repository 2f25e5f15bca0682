// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node SearchStatement1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * SEARCH table [VARYING ...] [AT END ...] WHEN ...
 */
public class SearchStatement1 extends ASTNode implements IStatement, ISearchStatement {
	private ASTNodeToken _EndSearch;

	public SearchStatement1() {
	}

	public SearchStatement1(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndSearch() {
		return _EndSearch;
	}

	/** Sets the part and makes it the next child. */
	public void setEndSearch(ASTNodeToken node) {
		_EndSearch = node;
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
