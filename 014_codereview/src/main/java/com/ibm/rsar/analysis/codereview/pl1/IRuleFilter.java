package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

/**
 * Decides which AST nodes a rule applies to, and records whether the rule found a violation.
 */
public interface IRuleFilter {
	
	
	public static final String copyright = //$NON-NLS-1$
		"Licensed Materials - Property of Acme 5724-T07(C) Copyright Acme 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	public boolean satisfies(ASTNode node);
	
	/**
	 * Whether nodes that satisfy the filter are the ones included.
	 */
	public boolean isInclusive();
	
	/**
	 * Whether the rule was successful in detecting a rule violation.
	 */
	public boolean isSuccessful();
	public void setSuccess(boolean b);
}
