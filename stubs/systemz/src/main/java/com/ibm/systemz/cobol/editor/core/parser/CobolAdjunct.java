// Stand-in for the adjunct tokens of the z/OS COBOL editor parser (no registry serves it): a comment or directive kept beside the tokens, with the lex stream of its source.
package com.ibm.systemz.cobol.editor.core.parser;

import lpg.runtime.Adjunct;
import lpg.runtime.ILexStream;
import lpg.runtime.IPrsStream;

/**
 * An adjunct (comment line, COPY or REPLACE statement) whose text may come from another source than its
 * stream's own, such as a copybook.
 */
public class CobolAdjunct extends Adjunct {
	private final ILexStream lexStream;

	public CobolAdjunct(IPrsStream prsStream, int startOffset, int endOffset, int kind, ILexStream lexStream) {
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
		return lexStream.toString(getStartOffset(), getEndOffset());
	}
}
