// Stand-in for the include file provider interface of the z/OS PL/I editor parser.
package com.ibm.systemz.pl1.editor.core.include.handler;

/**
 * The source of one member of an include directive.
 */
public interface IIncludeFileProvider {
	/** The member's characters, or null when it was not found. */
	char[] getInputChars();

	/** The member's workspace path, or null when it was not found. */
	String getIncludeFilePath();
}
