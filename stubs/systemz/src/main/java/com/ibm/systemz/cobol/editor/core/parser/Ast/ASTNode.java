// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node base, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import java.util.ArrayList;

import lpg.runtime.IAst;
import lpg.runtime.IAstVisitor;
import lpg.runtime.IToken;

/**
 * A node: its first and last token, its parent and its children in source order. Its text is the source
 * from the start of its first token to the end of its last.
 */
public abstract class ASTNode implements IAst {
	private IToken leftIToken;
	private IToken rightIToken;
	private IAst parent;
	private final ArrayList<ASTNode> children = new ArrayList<ASTNode>();

	protected ASTNode() {
	}

	protected ASTNode(IToken left, IToken right) {
		leftIToken = left;
		rightIToken = right;
	}

	/** Sets the first and last token of the node. */
	public void setTokens(IToken left, IToken right) {
		leftIToken = left;
		rightIToken = right;
	}

	/** Adds a child (null is ignored) and makes this node its parent. */
	public void add(ASTNode child) {
		if (child == null)
			return;
		child.setParent(this);
		children.add(child);
	}

	public void setParent(IAst parent) {
		this.parent = parent;
	}

	public IAst getParent() {
		return parent;
	}

	public IToken getLeftIToken() {
		return leftIToken;
	}

	public IToken getRightIToken() {
		return rightIToken;
	}

	public IAst getNextAst() {
		return null;
	}

	public IToken[] getPrecedingAdjuncts() {
		return leftIToken.getPrecedingAdjuncts();
	}

	public IToken[] getFollowingAdjuncts() {
		return rightIToken.getFollowingAdjuncts();
	}

	/** The children in source order (the same list as {@link #getAllChildren()}). */
	public ArrayList<ASTNode> getArrayList() {
		return children;
	}

	/** The children that are not tokens. */
	@SuppressWarnings("rawtypes")
	public ArrayList getChildren() {
		ArrayList<ASTNode> list = new ArrayList<ASTNode>();
		for (ASTNode child : children)
			if (!(child instanceof ASTNodeToken))
				list.add(child);
		return list;
	}

	/** The first child that is of the given type, or null. */
	protected <T> T child(Class<T> type) {
		for (ASTNode child : children)
			if (type.isInstance(child))
				return type.cast(child);
		return null;
	}

	@SuppressWarnings("rawtypes")
	public ArrayList getAllChildren() {
		return new ArrayList<ASTNode>(children);
	}

	public void accept(IAstVisitor v) {
		if (!v.preVisit(this))
			return;
		enter((Visitor) v);
		v.postVisit(this);
	}

	/**
	 * Calls the visitor's visit for this node, its children's accept when that returns true, then endVisit.
	 * Node types without a visit of their own are visited as ASTNode.
	 */
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : children)
				child.accept(v);
		v.endVisit(this);
	}

	@Override
	public String toString() {
		if (leftIToken == null || rightIToken == null)
			return ""; //$NON-NLS-1$
		if (leftIToken.getILexStream() != rightIToken.getILexStream())
			return leftIToken.toString();
		return leftIToken.getILexStream().toString(leftIToken.getStartOffset(), rightIToken.getEndOffset());
	}
}
