// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node CompilerDirectingStatementList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * Compiler-directing statements standing together.
 */
public class CompilerDirectingStatementList extends AbstractASTNodeList {
	public ICompilerDirectingStatement getCompilerDirectingStatementAt(int i) {
		return (ICompilerDirectingStatement) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
