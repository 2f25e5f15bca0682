// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node DataDescriptionEntry2, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A condition-name (88) or RENAMES (66) entry.
 */
public class DataDescriptionEntry2 extends ASTNode implements IDataDescriptionEntry {
	private ILevelNumber _LevelNumber;
	private CobolWord _DataName;
	private DataDescriptionEntryClauseList _DataDescriptionEntryClauses;
	private ASTNodeToken _DOT;

	public DataDescriptionEntry2() {
	}

	public DataDescriptionEntry2(IToken left, IToken right) {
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

	public CobolWord getDataName() {
		return _DataName;
	}

	/** Sets the part and makes it the next child. */
	public void setDataName(CobolWord node) {
		_DataName = node;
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
