// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node OnOverflow, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The OnOverflow phrase with its statements, also visited as OnOverflowPhrase.
 */
public class OnOverflow extends OnOverflowPhrase implements IOnOverflow {

	public OnOverflow() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
