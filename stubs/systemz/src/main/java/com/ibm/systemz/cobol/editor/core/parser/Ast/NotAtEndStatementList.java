// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node NotAtEndStatementList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The NotAtEndStatementList phrase with its statements, also visited as NotAtEndPhrase.
 */
public class NotAtEndStatementList extends NotAtEndPhrase implements INotAtEndStatementList {

	public NotAtEndStatementList() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
