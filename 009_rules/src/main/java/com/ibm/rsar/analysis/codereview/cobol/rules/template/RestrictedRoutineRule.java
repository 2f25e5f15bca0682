/*
 * Flags each CALL whose target, given in the CallStatementPrefix0 form, matches the routine named
 * by the ROUTINE_NAME parameter. The visitor strips quotes from the target text and compares it
 * ignoring case. On a match it adds the whole CALL statement to the returned list.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CallStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CallStatementPrefix0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICallStatementPrefix;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This rule generates an issue if <code>CALL</code> is used to call an "unsafe" 
 * routine.  The name of the restricted routine is input as a parameter.
 */
public class RestrictedRoutineRule extends AbstractCobolAnalysisRule {

	@Override
	public List<IAst> performRule(final ASTNode baseNode) {
		List<IAst> tokens = new ArrayList<IAst>();
		final String ROUTINE_NAME = getParameter("ROUTINE_NAME").getValue(); //$NON-NLS-1$
		
		// Without a routine name there is nothing to match, so null is returned instead of a list.
		if (ROUTINE_NAME == null)
			return null;
		
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {}
			
			public boolean visit(CallStatement statement) {
				
				ICallStatementPrefix prefix = statement.getCallStatementPrefix();
				// Calls using any other prefix form are skipped and never flagged.
				if (prefix != null)
					if (prefix instanceof CallStatementPrefix0) {
						CallStatementPrefix0 p = (CallStatementPrefix0)prefix;
						String token = p.getIdentifierLiteral().toString();
						// Both quote styles are removed so that "MYSUB", 'MYSUB' and MYSUB compare
						// alike, and the case-insensitive match below also accepts mysub.
						token = token.replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$
						token = token.replace("'", ""); //$NON-NLS-1$ //$NON-NLS-2$
						if (token.equalsIgnoreCase(ROUTINE_NAME))
							tokens.add(statement);
					}
				
				// True keeps the walk going to CALL statements nested further down.
				return true;
			}
		});
		return tokens;
	}
}
