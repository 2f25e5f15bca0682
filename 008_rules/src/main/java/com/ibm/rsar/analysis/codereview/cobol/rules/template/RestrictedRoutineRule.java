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
 * RestrictedRoutineRule.java -- Identify calls to routines defined in a
 * PARAMETER with CALL statements
 */
public class RestrictedRoutineRule extends AbstractCobolAnalysisRule {

	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$  

	@Override
	public List<IAst> performRule(final ASTNode fileAST) {

		// collect the CALL statements that violate the rule
		final List<IAst> tokens = new ArrayList<IAst>();

		// ROUTINE_NAME is compared against each CALL target; with no value set, the method returns
		// null rather than an empty list.
		String ROUTINE_NAME = getParameter("ROUTINE_NAME").getValue(); //$NON-NLS-1$
		// Error: NAME must be provided by the user
		if (ROUTINE_NAME == null)
			return null;

		// Call on the root node to get the tokens within the node for analysis.
		fileAST.accept(new AbstractVisitor() {

			public void unimplementedVisitor(String s) {
				// Override empty method.
			}

			public boolean visit(CallStatement call) {
				ICallStatementPrefix p = call.getCallStatementPrefix();
				if (p != null) {
					// Only this prefix form is checked; a CALL whose prefix is another kind is
					// never reported.
					if (p instanceof CallStatementPrefix0) {
						CallStatementPrefix0 callIden = ((CallStatementPrefix0) p);
						String token = callIden.getIdentifierLiteral()
								.toString();
						// Double and single quotes are stripped, so CALL 'PGM1' and CALL "PGM1"
						// both match ROUTINE_NAME PGM1, ignoring case.
						token = token.replace("\"", ""); //$NON-NLS-1$  //$NON-NLS-2$
						token = token.replace("'", ""); //$NON-NLS-1$  //$NON-NLS-2$
						if (token.equalsIgnoreCase(ROUTINE_NAME)) {
							tokens.add((call));
						}
					}
				}
				// Returning true keeps visiting, so every matching CALL in the file is reported.
				return true;
			}

		});

		return tokens;

	}
}
