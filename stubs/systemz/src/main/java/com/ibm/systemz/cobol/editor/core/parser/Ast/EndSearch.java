// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node EndSearch, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A token node of the COBOL grammar, also visited as ScopeTerminator.
 */
public class EndSearch extends ScopeTerminator implements IEndSearch {

	public EndSearch(IToken token) {
		super(token);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			super.enter(v);
		v.endVisit(this);
	}
}
