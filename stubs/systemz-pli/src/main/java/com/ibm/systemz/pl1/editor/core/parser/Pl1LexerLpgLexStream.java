// Stand-in for the lex stream of the z/OS PL/I editor parser: the source characters of one file or include member, its name, its messages and the symbol options.
package com.ibm.systemz.pl1.editor.core.parser;

import java.util.TreeMap;

import lpg.runtime.IMessageHandler;
import lpg.runtime.LpgLexStream;

import org.eclipse.jface.text.IRegion;

import com.ibm.systemz.common.editor.cache.CharsetEncoding;

/**
 * The characters of one source (a file or an include member), its file name, the parse stream its tokens go to,
 * the handler its errors are reported to, and the NOT and OR symbols and name-case options it is lexed with.
 */
public class Pl1LexerLpgLexStream extends LpgLexStream {
	private final Pl1LexerImpl lexer;
	private String notSymbols = "^\u00ac~"; //$NON-NLS-1$
	private String orSymbols = "|!"; //$NON-NLS-1$
	private String namesLowerCase = ""; //$NON-NLS-1$
	private String namesUpperCase = ""; //$NON-NLS-1$
	private CharsetEncoding charsetEncodingCache;
	private TreeMap<IRegion, String> preprocessorStatements = new TreeMap<IRegion, String>();

	Pl1LexerLpgLexStream(Pl1LexerImpl lexer, char[] inputChars, String fileName, int tab) {
		super(inputChars, fileName, tab);
		this.lexer = lexer;
	}

	public Pl1LexerImpl getLexer() {
		return lexer;
	}

	/** The lexer classifies characters itself. */
	public int getKind(int i) {
		// Always 0 in this stub, where a generated LPG lex stream returns each character's class
		// from its kind table.
		return 0;
	}

	public String[] orderedExportedSymbols() {
		// Empty in this stub, where a generated LPG lex stream returns its terminal symbol names.
		return new String[0];
	}

	/**
	 * Reports an error from startOffset to endOffset (character offsets) to the message handler: location
	 * {start offset, length, line, column, end line, end column}.
	 */
	public void reportError(int errorCode, int startOffset, int endOffset, String errorInfo) {
		IMessageHandler handler = getMessageHandler();
		if (handler == null)
			return;
		int last = Math.max(startOffset, Math.min(endOffset, getInputChars().length - 1));
		int[] location = { startOffset, last - startOffset + 1, getLineNumberOfCharAt(startOffset), getColumnOfCharAt(startOffset),
				getLineNumberOfCharAt(last), getColumnOfCharAt(last) };
		handler.handleMessage(errorCode, location, location, getFileName(), new String[] { errorInfo });
	}

	public String getNotSymbols() {
		return notSymbols;
	}

	public void setNotSymbols(String notSymbols) {
		if (notSymbols != null && notSymbols.length() > 0)
			this.notSymbols = notSymbols;
	}

	public String getOrSymbols() {
		return orSymbols;
	}

	public void setOrSymbols(String orSymbols) {
		if (orSymbols != null && orSymbols.length() > 0)
			this.orSymbols = orSymbols;
	}

	public String getNamesLowerCase() {
		return namesLowerCase;
	}

	public void setNamesLowerCase(String namesLowerCase) {
		if (namesLowerCase != null)
			this.namesLowerCase = namesLowerCase;
	}

	public String getNamesUpperCase() {
		return namesUpperCase;
	}

	public void setNamesUpperCase(String namesUpperCase) {
		if (namesUpperCase != null)
			this.namesUpperCase = namesUpperCase;
	}

	public CharsetEncoding getCharsetEncodingCache() {
		return charsetEncodingCache;
	}

	public void setCharsetEncodingCache(CharsetEncoding charsetEncodingCache) {
		this.charsetEncodingCache = charsetEncodingCache;
	}

	public TreeMap<IRegion, String> getPreprocessorStatements() {
		return preprocessorStatements;
	}

	public void setPreprocessorStatements(TreeMap<IRegion, String> preprocessorStatements) {
		if (preprocessorStatements != null)
			this.preprocessorStatements = preprocessorStatements;
	}
}
