// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node WriteStatementPrefix0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A node of the COBOL grammar: its parts are its children in source order.
 */
public class WriteStatementPrefix0 extends ASTNode implements IWriteStatementPrefix {

	public WriteStatementPrefix0() {
	}

	public WriteStatementPrefix0(IToken left, IToken right) {
		setTokens(left, right);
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
