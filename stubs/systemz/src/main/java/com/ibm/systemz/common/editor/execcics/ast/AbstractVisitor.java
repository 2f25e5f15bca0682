// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the visitor base, a node of the tree that EmbeddedCicsParser builds.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IAst;

/**
 * A visitor whose every visit reports itself to {@link #unimplementedVisitor(String)} and descends.
 */
public abstract class AbstractVisitor implements Visitor {
	public abstract void unimplementedVisitor(String s);

	public boolean preVisit(IAst element) {
		return true;
	}

	public void postVisit(IAst element) {
	}

	public boolean visit(ASTNode n) {
		unimplementedVisitor("visit(ASTNode)");
		return true;
	}

	public void endVisit(ASTNode n) {
		unimplementedVisitor("endVisit(ASTNode)");
	}

	public boolean visit(ASTNodeToken n) {
		unimplementedVisitor("visit(ASTNodeToken)");
		return true;
	}

	public void endVisit(ASTNodeToken n) {
		unimplementedVisitor("endVisit(ASTNodeToken)");
	}

	public boolean visit(CicsArgument n) {
		unimplementedVisitor("visit(CicsArgument)");
		return true;
	}

	public void endVisit(CicsArgument n) {
		unimplementedVisitor("endVisit(CicsArgument)");
	}

	public boolean visit(CicsOption n) {
		unimplementedVisitor("visit(CicsOption)");
		return true;
	}

	public void endVisit(CicsOption n) {
		unimplementedVisitor("endVisit(CicsOption)");
	}

	public boolean visit(CicsStatement n) {
		unimplementedVisitor("visit(CicsStatement)");
		return true;
	}

	public void endVisit(CicsStatement n) {
		unimplementedVisitor("endVisit(CicsStatement)");
	}

	public boolean visit(HandleExceptions n) {
		unimplementedVisitor("visit(HandleExceptions)");
		return true;
	}

	public void endVisit(HandleExceptions n) {
		unimplementedVisitor("endVisit(HandleExceptions)");
	}

}
