// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the node HandleExceptions, a node of the tree that EmbeddedCicsParser builds.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IToken;

/**
 * The exception-handling options of a command: RESP(area), RESP2(area) and NOHANDLE.
 */
public class HandleExceptions extends ASTNode {
	private ASTNodeToken _RESP;
	private ASTNodeToken _RESP2;
	private ASTNodeToken _NOHANDLE;

	public HandleExceptions() {
	}

	public HandleExceptions(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ASTNodeToken getRESP() {
		return _RESP;
	}

	/** Sets the part and makes it the next child. */
	public void setRESP(ASTNodeToken node) {
		_RESP = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getRESP2() {
		return _RESP2;
	}

	/** Sets the part and makes it the next child. */
	public void setRESP2(ASTNodeToken node) {
		_RESP2 = node;
		add((ASTNode) node);
	}

	public ASTNodeToken getNOHANDLE() {
		return _NOHANDLE;
	}

	/** Sets the part and makes it the next child. */
	public void setNOHANDLE(ASTNodeToken node) {
		_NOHANDLE = node;
		add((ASTNode) node);
	}

	public HandleExceptions(IToken left, IToken right, ASTNodeToken resp, ASTNodeToken resp2, ASTNodeToken noHandle, ASTNode respArea) {
		setTokens(left, right);
		setRESP(resp);
		setRESP2(resp2);
		setNOHANDLE(noHandle);
		add(respArea);
	}

	private ICicsRespArea _CicsRespArea;

	/** The data area of RESP (of RESP2 without RESP), where the language gives it. */
	public ICicsRespArea getCicsRespArea() {
		return _CicsRespArea;
	}

	/** Sets the part and makes it the next child. */
	public void setCicsRespArea(ICicsRespArea node) {
		_CicsRespArea = node;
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
