// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node NotInvalidKey, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The NotInvalidKey phrase with its statements, also visited as NotInvalidKeyPhrase.
 */
public class NotInvalidKey extends NotInvalidKeyPhrase implements INotInvalidKey {

	public NotInvalidKey() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
