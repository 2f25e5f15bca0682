/*
 * Supplies AbstractCheckReturnCodeRule with the EXEC CICS statements that carry NOHANDLE, and
 * names EIBRESP as the return code through getReturnCodeName. getNodesPrecedingReturnCodeCheck
 * first collects both procedure division variants. It then walks each division's EXEC blocks, and
 * when a block's embedded object is a CICS AST, a second visitor looks for HandleExceptions
 * options. Each statement found with NOHANDLE set is recorded.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureDivision0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureDivision1;
import com.ibm.systemz.common.editor.execcics.ast.HandleExceptions;

import java.util.ArrayList;
import java.util.List;

public class CheckEibrespAfterExecCicsWithNoHandleRule extends AbstractCheckReturnCodeRule {

	public static final String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$
	private static final String EIBRESP = "EIBRESP"; //$NON-NLS-1$

	@Override
	protected List<ASTNode> getNodesPrecedingReturnCodeCheck(ASTNode baseNode) {
		final List<ASTNode> nodes = new ArrayList<ASTNode>();
		/*
		 * Get the Procedure Divisions.
		 */
		final List<ASTNode> procDivs = new ArrayList<ASTNode>();
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) { }
			public boolean visit(ProcedureDivision0 n) {
				procDivs.add(n);
				return true;
			}
			public boolean visit(ProcedureDivision1 n) {
				procDivs.add(n);
				return true;
			}
		});
		/*
		 * For each Procedure division, get the EXEC CICS statements.
		 */
		for (ASTNode procDiv : procDivs) {
			procDiv.accept(new AbstractVisitor() {
				public void unimplementedVisitor(String s) { }
				public boolean visit(ExecEndExec execStmt) {
					// A final copy is needed so the inner anonymous visitor can capture the
					// statement it must record.
					final ExecEndExec finalStmt = execStmt;
					if (execStmt.getEmbeddedLanguageObject() != null) {
						// The CICS AST has its own ASTNode and AbstractVisitor types with the same
						// simple names as the COBOL parser's types, hence the fully qualified
						// names; other embedded objects, such as SQL, are skipped.
						if (execStmt.getEmbeddedLanguageObject() instanceof com.ibm.systemz.common.editor.execcics.ast.ASTNode) {
							com.ibm.systemz.common.editor.execcics.ast.ASTNode execCicsStmt = (com.ibm.systemz.common.editor.execcics.ast.ASTNode)execStmt.getEmbeddedLanguageObject();
							/*
							 * Visit the exception handling options of the statement.
							 */
							execCicsStmt.accept(new com.ibm.systemz.common.editor.execcics.ast.AbstractVisitor() {
								public void unimplementedVisitor(String s) { }
								public boolean visit(HandleExceptions handleOptions) {
									/*
									 * Check for NOHANDLE
									 */
									if (handleOptions.getNOHANDLE() != null)
										nodes.add(finalStmt);
									return true;
								}
							});
						}
					}
					return true;
				}
			});
		}
		return nodes;
	}

	@Override
	protected String getReturnCodeName() {
		return EIBRESP;
	}
}
