// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node PictureClause, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * PICTURE IS string.
 */
public class PictureClause extends ASTNode implements IDataDescriptionEntryClause {
	private ASTNodeToken _PictureString;

	public PictureClause() {
	}

	public PictureClause(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getPictureString() {
		return _PictureString;
	}

	/** Sets the part and makes it the next child. */
	public void setPictureString(ASTNodeToken node) {
		_PictureString = node;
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
