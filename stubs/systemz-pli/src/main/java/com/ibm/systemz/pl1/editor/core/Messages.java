// Stand-in for the messages of the z/OS PL/I editor core: include and syntax error texts.
package com.ibm.systemz.pl1.editor.core;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the PL/I lexer, parser and include handling.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.systemz.pl1.editor.core.messages"; //$NON-NLS-1$

	public static String RECURSIVE_INCLUDE_ERROR;
	public static String copybook_NOT_FOUND;
	public static String Pl1Lexer_unterminatedComment;
	public static String Pl1Lexer_unterminatedString;
	public static String Pl1Lexer_unterminatedInclude;
	public static String Pl1Lexer_invalidCharacter;
	public static String Pl1Parser_expected;
	public static String Pl1Parser_unexpectedEnd;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
