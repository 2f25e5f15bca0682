// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the token node CobolWord, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import com.ibm.systemz.cobol.editor.core.symbolTable.SymbolTable;

import lpg.runtime.IToken;

/**
 * A user-defined word: a data, paragraph, section, file or program name.
 */
public class CobolWord extends ASTNodeToken implements IQualifiedDataName, ISectionName, IParagraphName, IAcceptStatementEnd {
	private CobolWord declaration;

	public CobolWord(IToken token) {
		super(token);
	}

	/** The word of the entry that declares this name (itself for a declaring word), else an ImplicitCobolWord. */
	public CobolWord getDeclaration() {
		if (declaration == null)
			declaration = SymbolTable.declarationOf(this);
		return declaration;
	}

	@Override
	public void enter(Visitor v) {
		v.visit(this);
		v.endVisit(this);
	}
}
