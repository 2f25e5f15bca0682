// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node NotEndOfPageStatementList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The NotEndOfPageStatementList phrase with its statements, also visited as NotAtEndOfPagePhrase.
 */
public class NotEndOfPageStatementList extends NotAtEndOfPagePhrase implements INotEndOfPageStatementList {

	public NotEndOfPageStatementList() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
