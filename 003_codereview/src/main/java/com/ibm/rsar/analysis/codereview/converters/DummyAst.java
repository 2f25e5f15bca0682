package com.ibm.rsar.analysis.codereview.converters;

import java.util.ArrayList;

import lpg.runtime.IAst;
import lpg.runtime.IAstVisitor;
import lpg.runtime.IToken;

/**
 * This is a dummy IAst implementation for IToken.
 */
class DummyAst implements IAst{

	/**
	 * The single token stands in for the whole node, so it is both the left and right token.
	 */
	protected IToken token; 
	
	/**
	 * The token is dereferenced by the adjunct getters, so a null token fails there rather than
	 * here.
	 */
	public DummyAst(IToken t) {
		super();
		token = t;
	}

	/**
	 * @param vis
	 * @see lpg.runtime.IAst#accept(lpg.runtime.IAstVisitor)
	 */
	@SuppressWarnings("synthetic-access")
	public void accept(IAstVisitor vis) {
		
	}

	/**
	 * @return Empty list
	 * @see lpg.runtime.IAst#getAllChildren()
	 */
	@SuppressWarnings("synthetic-access")
	public ArrayList getAllChildren() {
		// A fresh list is returned on each call, so callers may modify it without affecting this
		// node.
		return new ArrayList();
	}

	/**
	 * @return Empty list
	 * @see lpg.runtime.IAst#getChildren()
	 */
	@SuppressWarnings("synthetic-access")
	public ArrayList getChildren() {
		return new ArrayList();
	}

	/**
	 * @see lpg.runtime.IAst#getFollowingAdjuncts()
	 */
	@SuppressWarnings("synthetic-access")
	public IToken[] getFollowingAdjuncts() {
		return token.getFollowingAdjuncts();
	}

	/**
	 * @return the token
	 * @see lpg.runtime.IAst#getLeftIToken()
	 */
	@SuppressWarnings("synthetic-access")
	public IToken getLeftIToken() {
		return token;
	}

	/**
	 * @return Null
	 * @see lpg.runtime.IAst#getNextAst()
	 */
	@SuppressWarnings("synthetic-access")
	public IAst getNextAst() {
		// This node is standalone, with no siblings or parent.
		return null;
	}

	/**
	 * @return Null
	 * @see lpg.runtime.IAst#getParent()
	 */
	@SuppressWarnings("synthetic-access")
	public IAst getParent() {
		return null;
	}

	/**
	 * @see lpg.runtime.IAst#getPrecedingAdjuncts()
	 */
	@SuppressWarnings("synthetic-access")
	public IToken[] getPrecedingAdjuncts() {
		return token.getPrecedingAdjuncts();
	}

	/**
	 * @return the token
	 * @see lpg.runtime.IAst#getRightIToken()
	 */
	@SuppressWarnings("synthetic-access")
	public IToken getRightIToken() {
		return token;
	}

}
