// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node NotOnException, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The NotOnException phrase with its statements, also visited as NotOnExceptionPhrase.
 */
public class NotOnException extends NotOnExceptionPhrase implements INotOnException {

	public NotOnException() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
