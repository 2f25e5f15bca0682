package com.ibm.rsar.analysis.codereview.cobol.messages;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the COBOL code review plug-in.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.codereview.cobol.messages.messages"; //$NON-NLS-1$

	public static String LICENSE_ERROR_TITLE;
	public static String LICENSE_ERROR_DETAILS;
	public static String AnalysisCobolArtifactCollector_label;
	public static String cobolParse_syntaxError;
	public static String cobolParse_failure;
	public static String cobolParse_failedFiles;
	public static String FileName;
	public static String FirstParseError;
	public static String configuration_exportError;
	public static String configuration_refreshError;
	public static String configuration_copyError;
	public static String configuration_transferError;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
