// Stand-in for the tokens of the z/OS COBOL editor parser (no registry serves it): a token of a parse stream that keeps the lex stream of the source it was read from.
package com.ibm.systemz.cobol.editor.core.parser;

import lpg.runtime.ILexStream;
import lpg.runtime.IPrsStream;
import lpg.runtime.Token;

/**
 * A token of a parse stream whose text may come from another source than the stream's own, such as a
 * copybook: its lines, columns, text and file name are those of that source.
 */
public class CobolToken extends Token {
	private final ILexStream lexStream;

	public CobolToken(IPrsStream prsStream, int startOffset, int endOffset, int kind, ILexStream lexStream) {
		super(prsStream, startOffset, endOffset, kind);
		this.lexStream = lexStream;
	}

	@Override
	public ILexStream getILexStream() {
		return lexStream;
	}

	@Override
	public ILexStream getLexStream() {
		return lexStream;
	}

	@Override
	public int getLine() {
		return lexStream.getLineNumberOfCharAt(getStartOffset());
	}

	@Override
	public int getColumn() {
		return lexStream.getColumnOfCharAt(getStartOffset());
	}

	@Override
	public int getEndLine() {
		return lexStream.getLineNumberOfCharAt(getEndOffset());
	}

	@Override
	public int getEndColumn() {
		return lexStream.getColumnOfCharAt(getEndOffset());
	}

	@Override
	public String toString() {
		return getEndOffset() < getStartOffset() ? "" : lexStream.toString(getStartOffset(), getEndOffset()); //$NON-NLS-1$
	}
}
