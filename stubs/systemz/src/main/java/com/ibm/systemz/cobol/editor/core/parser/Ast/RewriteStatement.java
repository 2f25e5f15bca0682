// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node RewriteStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * REWRITE record [FROM ...] with INVALID KEY phrases.
 */
public class RewriteStatement extends ASTNode implements IStatement, IRewriteStatement {
	private ASTNodeToken _EndRewrite;

	public RewriteStatement() {
	}

	public RewriteStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndRewrite() {
		return _EndRewrite;
	}

	/** Sets the part and makes it the next child. */
	public void setEndRewrite(ASTNodeToken node) {
		_EndRewrite = node;
		add((ASTNode) node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}

	/** The record name: the first data reference after the verb. */
	public IRecordName getRecordName() {
		CIdentifier0 record = child(CIdentifier0.class);
		return record != null && record.getQualifiedDataName() instanceof IRecordName ? (IRecordName) record.getQualifiedDataName() : child(IRecordName.class);
	}
}
