/*
 * Wraps a parser adjunct token as an AST node, so it can sit among other nodes and expose the
 * adjunct tokens before and after it. Navigation and token accessors defer to ASTNode.
 */
package com.ibm.rsar.analysis.codereview.pli.util;

import com.ibm.systemz.common.editor.parse.AdjunctExt;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

import java.util.ArrayList;

import lpg.runtime.IAst;
import lpg.runtime.IAstVisitor;
import lpg.runtime.IToken;

public class AdjunctAST extends ASTNode implements IAst {
	
	/**
	 * Same object that is passed to the super constructor, kept typed as AdjunctExt for the
	 * adjunct queries.
	 */
	private AdjunctExt adjunctToWrap;


	public AdjunctAST(AdjunctExt token) {
		super(token);
		adjunctToWrap = token;
	}

	@Override
	public ArrayList getChildren() {
		return super.getChildren();
	}

	public IToken[] getFollowingAdjuncts() {
		return adjunctToWrap.getFollowingAdjuncts();
	}

	@Override
	public IToken getLeftIToken() {
		return super.getLeftIToken();
	}

	@Override
	public IAst getNextAst() {
		return super.getNextAst();
	}

	@Override
	public IAst getParent() {
		return super.getParent();
	}

	public IToken[] getPrecedingAdjuncts() {
		return adjunctToWrap.getPrecedingAdjuncts();
	}

	@Override
	public IToken getRightIToken() {
		return super.getRightIToken();
	}

	/**
	 * Empty, so a visitor passed here gets no callback for this node and does not reach its
	 * children.
	 */
	@Override
	public void accept(IAstVisitor accessor) {
	}
	
	/**
	 * Returns the same list as getChildren.
	 */
	public ArrayList getAllChildren() {
		return super.getChildren();
	}

}
