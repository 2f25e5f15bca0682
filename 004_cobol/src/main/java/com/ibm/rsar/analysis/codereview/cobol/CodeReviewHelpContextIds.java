/*
 * Holds context-sensitive help ids for COBOL code review, each built by adding a suffix to one
 * shared prefix.
 */
package com.ibm.rsar.analysis.codereview.cobol;

/**
 * class to hold all CodeReview help IDs
 */

public class CodeReviewHelpContextIds {

	public static final String copyright =
		"Licensed Materials - Property of Acme " 
		 + "5724-T07(C) Copyright Acme Corp. 2011, 2012 " 
		 + "All Rights Reserved. " 
		 + "US Government Users Restricted Rights - Use, duplication or disclosure " 
		 + "restricted by GSA ADP Schedule Contract with Acme Corp.";

	// Ids
	public static final String CODEREVIEW_CSHELP_PREFIX = "com.ibm.rsar.analysis.codereview.cobol.cshelp" ;
	/**
	 * Resolves to the prefix followed by the custom rule template wizard suffix.
	 */
	public static final String CUSTOM_RULE_TEMPLATE =	CODEREVIEW_CSHELP_PREFIX + ".ccr_wizard_customruletemplate";

}
