// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ReadStatement0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * READ file [NEXT] [RECORD] [INTO ...] with AT END phrases.
 */
public class ReadStatement0 extends ASTNode implements IStatement, IReadStatement {
	private ASTNodeToken _EndRead;

	public ReadStatement0() {
	}

	public ReadStatement0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndRead() {
		return _EndRead;
	}

	/** Sets the part and makes it the next child. */
	public void setEndRead(ASTNodeToken node) {
		_EndRead = node;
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
