// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the visitor interface, a node of the tree that EmbeddedCicsParser builds.
package com.ibm.systemz.common.editor.execcics.ast;

import lpg.runtime.IAstVisitor;

/**
 * One visit and endVisit per concrete node type; visit returns whether to descend.
 */
public interface Visitor extends IAstVisitor {
	boolean visit(ASTNode n);

	void endVisit(ASTNode n);

	boolean visit(ASTNodeToken n);

	void endVisit(ASTNodeToken n);

	boolean visit(CicsArgument n);

	void endVisit(CicsArgument n);

	boolean visit(CicsOption n);

	void endVisit(CicsOption n);

	boolean visit(CicsStatement n);

	void endVisit(CicsStatement n);

	boolean visit(HandleExceptions n);

	void endVisit(HandleExceptions n);

}
