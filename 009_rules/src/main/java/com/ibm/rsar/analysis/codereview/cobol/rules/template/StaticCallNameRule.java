package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CallStatementPrefix0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IStringLiteral;
import com.ibm.systemz.cobol.editor.lpex.util.COBOLMetadataUtil;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This rule generates an issue if the routine name called by <code>CALL</code> does not 
 * match the name of the program in the PROGRAM-ID paragraph.  The name of the 
 * program in the PROGRAM-ID paragraph is input as a parameter.
 */
public class StaticCallNameRule extends AbstractCobolAnalysisRule {

	@Override
	public List<IAst> performRule(final ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		// A null PROGRAM_NAME would fail at the comparison below on the first string-literal CALL.
		final String PROGRAM_NAME = getParameter("PROGRAM_NAME").getValue(); //$NON-NLS-1$
		
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {}

			public boolean visit(CallStatementPrefix0 n) {
				// Only literal targets are compared; CALLs through a data-name identifier are
				// never reported.
				if (n.getIdentifierLiteral() instanceof IStringLiteral)	{
					String value	= COBOLMetadataUtil
							.getStringLiteralValue((IStringLiteral) n.getIdentifierLiteral());
						// Comparison ignores case, so a literal call to prog1 matches PROG1. The
						// literal itself is reported, not the whole statement.
						if (!PROGRAM_NAME.equalsIgnoreCase(value) )				
							tokens.add((IAst) n.getIdentifierLiteral());
				}
				return true;
			}
		});
		return tokens;
	}
	
}
