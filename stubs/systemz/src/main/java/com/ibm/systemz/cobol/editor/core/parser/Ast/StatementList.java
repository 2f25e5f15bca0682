// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node StatementList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The statements of a sentence or of a conditional phrase.
 */
public class StatementList extends AbstractASTNodeList {
	public IStatement getStatementAt(int i) {
		return (IStatement) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
