package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Rule for features that may not be tolerated by Enterprise Cobol 5.1.
 * It currently reports nothing.
 */
public class EnterpriseCobol_NotToleratedIn51 extends AbstractCobolAnalysisRule {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	/**
	 * @param baseNode
	 * @return
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		
		// Nothing is ever added, so the rule always reports an empty list and callers see no
		// findings for any input, including a null-free empty tree.
		List<IAst> tokens = new ArrayList<IAst>();
				
		// A fresh list is returned on each call, so callers may modify it without affecting later
		// runs.
		return tokens;
	}
}
