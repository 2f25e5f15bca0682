// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node NotOnOverflow, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The NotOnOverflow phrase with its statements, also visited as NotOnOverflowPhrase.
 */
public class NotOnOverflow extends NotOnOverflowPhrase implements INotOnOverflow {

	public NotOnOverflow() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
