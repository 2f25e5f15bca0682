// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the list node CobolSourceProgramList, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

/**
 * The programs of a source file.
 */
public class CobolSourceProgramList extends AbstractASTNodeList {
	public CobolSourceProgram getCobolSourceProgramAt(int i) {
		return (CobolSourceProgram) getElementAt(i);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
