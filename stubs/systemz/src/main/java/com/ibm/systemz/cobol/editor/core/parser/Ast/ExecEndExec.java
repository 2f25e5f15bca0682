// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node ExecEndExec, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * EXEC language ... END-EXEC, with the tree of the embedded statement.
 */
public class ExecEndExec extends ASTNode implements IStatement, IDataDescriptionEntry {
	private ASTNodeToken _EXEC;
	private ASTNodeToken _END_EXEC;

	public ExecEndExec() {
	}

	public ExecEndExec(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getEXEC() {
		return _EXEC;
	}

	/** Sets the part and makes it the next child. */
	public void setEXEC(ASTNodeToken node) {
		_EXEC = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getEND_EXEC() {
		return _END_EXEC;
	}

	/** Sets the part and makes it the next child. */
	public void setEND_EXEC(ASTNodeToken node) {
		_END_EXEC = node;
		add((ASTNode) node);
	}

	private Object embeddedLanguageObject;

	/** The tree of the embedded statement (an execsql or execcics ASTNode), or null for another language. */
	public Object getEmbeddedLanguageObject() {
		return embeddedLanguageObject;
	}

	public void setEmbeddedLanguageObject(Object tree) {
		embeddedLanguageObject = tree;
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
