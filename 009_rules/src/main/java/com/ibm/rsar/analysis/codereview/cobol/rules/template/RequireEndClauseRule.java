/*
 * Reports IF, EVALUATE, READ, SEARCH, STRING and CALL statements that lack their END- terminator,
 * and each kind is switched on by its own rule parameter. performRule reads all six flags once. A
 * single visitor walk over the AST then checks each statement node against its flag and whether
 * its end-clause child is present, collecting offenders in the returned list. Every visit returns
 * true, so nested statements such as an IF inside an EVALUATE are checked too.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CallStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EvaluateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IfStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Perform;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformTimes;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformUntil;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformVarying;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReadStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReadStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SearchStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SearchStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringStatement;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This rule generates an issue if a selected Cobol language verb does not have
 * an END-xxxx clause included.
 */
public class RequireEndClauseRule extends AbstractCobolAnalysisRule {

	@Override
	public List<IAst> performRule(final ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		// A flag is on only when the parameter value is exactly "true"; values such as "TRUE" or
		// "yes" leave that check off.
		final boolean IF_STMT =	getParameter("IF_STMT").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		final boolean EVALUATE_STMT = getParameter("EVALUATE_STMT").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		final boolean READ_STMT = getParameter("READ_STMT").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		final boolean SEARCH_STMT = getParameter("SEARCH_STMT").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		final boolean STRING_STMT = getParameter("STRING_STMT").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		final boolean CALL_STMT = getParameter("CALL_STMT").getValue().equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		
		baseNode.accept(new AbstractVisitor() {
			// Node types without a visit method here fall through to this no-op, so the walk
			// ignores them.
			public void unimplementedVisitor(String s) {}

			public boolean visit(IfStatement stmt) {
				if (IF_STMT) {
					// A null end-if child means the statement has no END-IF, for example an IF
					// closed only by a period.
					if (stmt.getEndIf() == null) {
						tokens.add(stmt);
					}
				}
				return true;
			}

			public boolean visit(EvaluateStatement stmt) {
				if (EVALUATE_STMT) {
					if (stmt.getEndEvaluate() == null) {
						tokens.add(stmt);
					}
				}
				return true;
			}

			// Both READ node forms get the same check, so a READ is flagged whichever form the
			// parser produced.
			public boolean visit(ReadStatement0 stmt) {
				if (READ_STMT) {
					if (stmt.getEndRead() == null) {
						tokens.add(stmt);
					}
				}
				return true;
			}

			public boolean visit(ReadStatement1 stmt) {
				if (READ_STMT) {
					if (stmt.getEndRead() == null) {
						tokens.add(stmt);
					}			
				}
				return true;
			}

			// As with READ, both SEARCH node forms are checked identically under the one
			// SEARCH_STMT flag.
			public boolean visit(SearchStatement0 stmt) {
				if (SEARCH_STMT) {
					if (stmt.getEndSearch() == null) {
						tokens.add(stmt);
					}			
				}
				return true;
			}

			public boolean visit(SearchStatement1 stmt) {
				if (SEARCH_STMT) {
					if (stmt.getEndSearch() == null) {
						tokens.add(stmt);
					}			
				}
				return true;
			}

			public boolean visit(StringStatement stmt) {
				if (STRING_STMT) {
					if (stmt.getEndString() == null) {
						tokens.add(stmt);
					}			
				}
				return true;
			}

			// Returning true still descends into the PERFORM body, so statements written inside it
			// get their own checks.
			public boolean visit(Perform stmt) {
				//Not checked for PERFORM statements
				return true;
			}

			public boolean visit(PerformTimes stmt) {
				//Not checked for PERFORM statements
				return true;
			}

			public boolean visit(PerformUntil stmt) {
				//Not checked for PERFORM statements
				return true;
			}

			public boolean visit(PerformVarying stmt) {
				//Not checked for PERFORM statements
				return true;
			}

			// When CALL_STMT is on and END-CALL is absent, the CALL statement node itself is
			// reported, like the other verbs.
			public boolean visit(CallStatement stmt) {
				if (CALL_STMT) {
					if (stmt.getEndCall() == null) {
						tokens.add(stmt);
					}			
				}
				return true;
			}
		});
		// The list is empty when every flag is off or no checked statement lacks its terminator.
		return tokens;
	}
	
}
