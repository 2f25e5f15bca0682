// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node DataDescriptionEntry1, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A named data description entry.
 */
public class DataDescriptionEntry1 extends ASTNode implements IDataDescriptionEntry {
	private ILevelNumber _LevelNumber;
	private CobolWord _DataName;
	private DataDescriptionEntryOrCustomAttributeClauseList _DataDescriptionEntryOrCustomAttributeClauses;
	private ASTNodeToken _DOT;

	public DataDescriptionEntry1() {
	}

	public DataDescriptionEntry1(IToken left, IToken right) {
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

	public DataDescriptionEntryOrCustomAttributeClauseList getDataDescriptionEntryOrCustomAttributeClauses() {
		return _DataDescriptionEntryOrCustomAttributeClauses;
	}

	/** Sets the part and makes it the next child. */
	public void setDataDescriptionEntryOrCustomAttributeClauses(DataDescriptionEntryOrCustomAttributeClauseList node) {
		_DataDescriptionEntryOrCustomAttributeClauses = node;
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
