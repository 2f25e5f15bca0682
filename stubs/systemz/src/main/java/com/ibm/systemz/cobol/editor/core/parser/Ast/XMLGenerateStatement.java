// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node XMLGenerateStatement, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * XML GENERATE ... with EXCEPTION phrases.
 */
public class XMLGenerateStatement extends ASTNode implements IStatement, IXMLGenerateStatement {
	private ASTNodeToken _EndXML;

	public XMLGenerateStatement() {
	}

	public XMLGenerateStatement(IToken left, IToken right) {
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
