/*
 * Supplies the localized message texts for the z/OS code review tool. The static initializer calls
 * NLS.initializeMessages, which fills each public static String field from the properties bundle
 * named by BUNDLE_NAME, matching each key to a field name. Callers format a text with
 * ZosCodeReviewMessages.bind, passing values for placeholders such as {0}. The fields must stay
 * public, static and non-final so that the initializer can assign them.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos;

import org.eclipse.osgi.util.NLS;

public class ZosCodeReviewMessages extends NLS {

	public static final String copyright = "Licensed Materials - Property of Acme Software 5724-T07(C) Copyright Acme Software 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	/**
	 * The base name of the properties bundle whose keys match the field names below; renaming the
	 * class or its package without changing this string breaks that lookup.
	 */
	private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages"; //$NON-NLS-1$

	public static String ruleFileReadError;

	public static String ruleFileCloseError;

	public static String memberTransferError;

	public static String findIncludeError;
	
	public static String findCopybookError;
	
	public static String extensionMapError;
	
	public static String propGroupAssocError;
	
	public static String propGroupSetupError;
	
	public static String propGroupDeleteError;
	
	public static String customRulesError;
	
	/**
	 * {0} = the parameter name 
	 */
	public static String parameterMissing;
	
	/**
	 * {0} = the rule file name
	 */
	public static String ruleFileExistError;
	
	/**
	 * {0} = the PDS name
	 */
	public static String pdsExistError;
	
	public static String ruleFileContentError;

	public static String baselineMissingError;
	
	/**
	 * {0} = the list file name
	 */
	public static String listFileExistError;
	
	public static String listFileWarnings;
	public static String listFileNoDsnWarning;
	public static String listFileNoLangWarning;
	public static String listFileSelectWarning;
	public static String listFileDsnExistWarning;
	public static String listFileMemberExistWarning;
	public static String listFileIOError;
	public static String listFileUnsupportedLang;
	
	public static String noMembersToScan;
	
	public static String transferWarnings;
	public static String memberExistWarning;
	
	public static String noMembersScanned;
	
	public static String resultCount;
	

	/**
	 * Fields that have no placeholder note are used as plain text or are bound by code outside
	 * this class.
	 */
	public static String maximumSeverity;
	
	/**
	 * {0} = the severity number 
	 */
	public static String returnCodeMaximumSeverity;
	
	public static String analysisResultMaximumSeverity;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, ZosCodeReviewMessages.class);
	}

}
