// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node NotOnSizeError, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The NotOnSizeError phrase with its statements, also visited as NotOnSizeErrorPhrase.
 */
public class NotOnSizeError extends NotOnSizeErrorPhrase implements INotOnSizeError {

	public NotOnSizeError() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
