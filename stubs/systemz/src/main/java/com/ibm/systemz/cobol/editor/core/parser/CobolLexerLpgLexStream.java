// Stand-in for CobolLexerLpgLexStream of the z/OS COBOL editor parser (no registry serves it): the characters of one COBOL source with its file name.
package com.ibm.systemz.cobol.editor.core.parser;

import java.util.TreeMap;

import lpg.runtime.LpgLexStream;

import org.eclipse.jface.text.IRegion;

import com.ibm.systemz.cobol.editor.core.copy.handler.CopyStatementHandler;
import com.ibm.systemz.common.editor.cache.CharsetEncoding;

/**
 * The characters, lines and file name of a COBOL source (a program or a copybook) and the lexer that reads it.
 */
public class CobolLexerLpgLexStream extends LpgLexStream {
	private final CobolLexerImpl lexer;
	private CharsetEncoding charsetEncoding;
	private TreeMap<IRegion, String> preprocessorStatements = new TreeMap<IRegion, String>((a, b) -> a.getOffset() - b.getOffset());

	public CobolLexerLpgLexStream(char[] input, String fileName, int tab, CobolLexerImpl lexer) {
		super(input, fileName, tab);
		this.lexer = lexer;
	}

	/**
	 * Every character gets kind 0 in this stub, unlike an LPG lexer's stream, which classifies
	 * each character.
	 */
	@Override
	public int getKind(int i) {
		return 0;
	}

	@Override
	public String[] orderedExportedSymbols() {
		return new String[0];
	}

	/** The encoding used to count bytes of the source, when the editor support gives one. */
	public void setCharsetEncodingCache(CharsetEncoding encoding) {
		this.charsetEncoding = encoding;
	}

	public CharsetEncoding getCharsetEncodingCache() {
		return charsetEncoding;
	}

	/** The places of the preprocessor statements of the source at its last save. */
	public void setPreprocessorStatements(TreeMap<IRegion, String> statements) {
		if (statements != null)
			this.preprocessorStatements = statements;
	}

	public TreeMap<IRegion, String> getPreprocessorStatements() {
		return preprocessorStatements;
	}

	/** The handler that finds the copybooks of COPY statements and reads REPLACE statements. */
	public CopyStatementHandler getBaseIncludeStatementHandler() {
		return lexer.getCopyStatementHandler();
	}

	public CobolLexerImpl getLexer() {
		return lexer;
	}
}
