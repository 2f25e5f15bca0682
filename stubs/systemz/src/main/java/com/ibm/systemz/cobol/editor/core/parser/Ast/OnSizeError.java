// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node OnSizeError, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The OnSizeError phrase with its statements, also visited as OnSizeErrorPhrase.
 */
public class OnSizeError extends OnSizeErrorPhrase implements IOnSizeError {

	public OnSizeError() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
