// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node DeleteStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * DELETE file [RECORD] with INVALID KEY phrases.
 */
public class DeleteStatement extends ASTNode implements IStatement, IDeleteStatement {
	private ASTNodeToken _EndDelete;

	public DeleteStatement() {
	}

	public DeleteStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndDelete() {
		return _EndDelete;
	}

	/** Sets the part and makes it the next child. */
	public void setEndDelete(ASTNodeToken node) {
		_EndDelete = node;
		add((ASTNode) node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The file name: the first name after the verb. */
	public CobolWord getFileName() {
		for (ASTNode child : getArrayList())
			if (child instanceof CIdentifier0 && ((CIdentifier0) child).getQualifiedDataName() instanceof QualifiedDataName)
				return ((QualifiedDataName) ((CIdentifier0) child).getQualifiedDataName()).getDataName();
		return child(CobolWord.class);
	}
}
