/*
 * Flags a COBOL Procedure Division whose span of source lines exceeds the LINE_LIMIT rule
 * parameter. performRule reads and parses the limit first, then walks the AST with a visitor for
 * the ProcedureDivision0 and ProcedureDivision1 forms. Each oversized division adds its sections
 * or paragraphs node to the returned list.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureDivision0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureDivision1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Generates a message if the Procedure Division exceeds N lines.  "N" is input
 * as a parameter. 
 */
public class ProcedureRule extends AbstractCobolAnalysisRule {

	@Override
	public List<IAst> performRule(final ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		final String LIMIT_STRING = getParameter("LINE_LIMIT").getValue(); //$NON-NLS-1$
		// A missing limit value makes the rule return null rather than an empty list.
		if (LIMIT_STRING == null)
			return null;
		int lines;
		try {
			lines = Integer.parseInt(LIMIT_STRING);
		} catch (NumberFormatException e) {
			// A non-numeric limit such as "abc" is logged as a rule execution failure under this
			// rule's label, and the rule also returns null.
			Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, getLabel()), e); 
			return null;
		}
		// Copied into a final local so the anonymous visitor can capture it.
		final int MAX_LINES = lines;
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {}
			
			public boolean visit(ProcedureDivision0 division) {
				int startLine = division.getLeftIToken().getLine();
				int endLine = division.getRightIToken().getLine();
				if (endLine - startLine > MAX_LINES) {
					// The sections node, not the division itself, is reported as the issue
					// location.
					tokens.add(division.getSections());
				}
				// Returning false stops descent into the division's children, since nothing inside
				// it is checked.
				return false;
			}

			public boolean visit(ProcedureDivision1 division) {
				int startLine = division.getLeftIToken().getLine();
				int endLine = division.getRightIToken().getLine();
				if (endLine - startLine > MAX_LINES) {
					tokens.add(division.getParagraphs());
				}
				return false;
			}
		});
		return tokens;
	}
	
}
