// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the base of the conditional phrases, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * A conditional phrase of a statement (AT END, INVALID KEY, ON SIZE ERROR, ...): its keywords and statements.
 */
public abstract class AbstractPhrase extends ASTNode {
	private StatementList _StatementList;

	public StatementList getStatementList() {
		return _StatementList;
	}

	/** Sets the statements and makes them the next child. */
	public void setStatementList(StatementList node) {
		_StatementList = node;
		add(node);
	}
}
