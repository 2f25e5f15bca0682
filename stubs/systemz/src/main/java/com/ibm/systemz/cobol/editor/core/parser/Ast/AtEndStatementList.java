// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node AtEndStatementList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The AtEndStatementList phrase with its statements, also visited as AtEndPhrase.
 */
public class AtEndStatementList extends AtEndPhrase implements IAtEndStatementList {

	public AtEndStatementList() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
