// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node DataDescriptionEntry0, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A data description entry without a name, or for FILLER.
 */
public class DataDescriptionEntry0 extends ASTNode implements IDataDescriptionEntry {
	private ILevelNumber _LevelNumber;
	private ASTNodeToken _FILLER;
	private DataDescriptionEntryClauseList _DataDescriptionEntryClauses;
	private ASTNodeToken _DOT;

	public DataDescriptionEntry0() {
	}

	public DataDescriptionEntry0(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ILevelNumber getLevelNumber() {
		return _LevelNumber;
	}

	/** Sets the part and makes it the next child. */
	public void setLevelNumber(ILevelNumber node) {
		_LevelNumber = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getFILLER() {
		return _FILLER;
	}

	/** Sets the part and makes it the next child. */
	public void setFILLER(ASTNodeToken node) {
		_FILLER = node;
		add((ASTNode) node);
	}

	public DataDescriptionEntryClauseList getDataDescriptionEntryClauses() {
		return _DataDescriptionEntryClauses;
	}

	/** Sets the part and makes it the next child. */
	public void setDataDescriptionEntryClauses(DataDescriptionEntryClauseList node) {
		_DataDescriptionEntryClauses = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getDOT() {
		return _DOT;
	}

	/** Sets the part and makes it the next child. */
	public void setDOT(ASTNodeToken node) {
		_DOT = node;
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
