// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node InvalidKey, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The InvalidKey phrase with its statements, also visited as InvalidKeyPhrase.
 */
public class InvalidKey extends InvalidKeyPhrase implements IInvalidKey {

	public InvalidKey() {
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
