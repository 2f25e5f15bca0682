// Stand-in for CopyStatement of the copy-statement parser of the z/OS COBOL editor (no registry serves it): COPY text-name [OF|IN library] [SUPPRESS] [REPLACING ...].
package com.ibm.systemz.cobol.editor.core.copy.parser.Ast;

import java.util.List;

import lpg.runtime.IToken;

/**
 * A COPY statement: the copybook (text name) it names and the library, when given.
 */
public class CopyStatement extends ASTNode {
	private final String textName;
	private final String libraryName;

	private CopyStatement(List<? extends IToken> tokens) {
		super(tokens);
		textName = word(1) == null || ".".equals(word(1)) ? null : unquote(getTokens().get(1).toString()); //$NON-NLS-1$
		libraryName = ("OF".equals(word(2)) || "IN".equals(word(2))) && word(3) != null ? unquote(getTokens().get(3).toString()) : null; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Reads a COPY statement from its tokens, COPY to the period. */
	public static CopyStatement build(List<? extends IToken> tokens) {
		return new CopyStatement(tokens);
	}

	private static String unquote(String s) {
		return s.length() > 1 && (s.charAt(0) == '"' || s.charAt(0) == '\'') ? s.substring(1, s.length() - 1) : s;
	}

	/** The name of the copybook, or null when the statement names none. */
	public String getTextName() {
		return textName;
	}

	/** The library of the copybook, or null. */
	public String getLibraryName() {
		return libraryName;
	}
}
