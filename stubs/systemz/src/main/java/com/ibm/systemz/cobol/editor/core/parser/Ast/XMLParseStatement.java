// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node XMLParseStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * XML PARSE ... PROCESSING PROCEDURE ... with EXCEPTION phrases.
 */
public class XMLParseStatement extends ASTNode implements IStatement, IXMLParseStatement {
	private ASTNodeToken _EndXML;

	public XMLParseStatement() {
	}

	public XMLParseStatement(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEndXML() {
		return _EndXML;
	}

	/** Sets the part and makes it the next child. */
	public void setEndXML(ASTNodeToken node) {
		_EndXML = node;
		add((ASTNode) node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
