// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node OnException, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The OnException phrase with its statements, also visited as OnExceptionPhrase.
 */
public class OnException extends OnExceptionPhrase implements IOnException {

	public OnException() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
