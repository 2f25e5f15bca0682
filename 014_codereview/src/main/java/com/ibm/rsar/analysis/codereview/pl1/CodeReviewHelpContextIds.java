package com.ibm.rsar.analysis.codereview.pl1;

/**
 * Constants for help context ID bindings
 */
public class CodeReviewHelpContextIds {
	public static final String copyright =
		"Licensed Materials - Property of ExampleCo 5724-T07" + //$NON-NLS-1$
		"(C) Copyright ExampleCo Corp. 2011, 2012 All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$
	
	/** The plug-in ID to prefix context IDs with */
	public static final String CODEREVIEW_CSHELP_PREFIX = "com.ibm.rsar.analysis.codereview.pl1"; //$NON-NLS-1$
	
	/**
	 * This is the prefix plus a suffix, so it equals
	 * "com.ibm.rsar.analysis.codereview.pl1.customRuleTemplate". It must match the context id
	 * declared in the help contexts.
	 */
	public static final String CUSTOM_RULE_TEMPLATE = CODEREVIEW_CSHELP_PREFIX+".customRuleTemplate"; //$NON-NLS-1$
}
