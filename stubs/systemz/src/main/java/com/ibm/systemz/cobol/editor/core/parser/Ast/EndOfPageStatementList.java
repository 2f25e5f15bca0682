// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node EndOfPageStatementList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The EndOfPageStatementList phrase with its statements, also visited as AtEndOfPagePhrase.
 */
public class EndOfPageStatementList extends AtEndOfPagePhrase implements IEndOfPageStatementList {

	public EndOfPageStatementList() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
