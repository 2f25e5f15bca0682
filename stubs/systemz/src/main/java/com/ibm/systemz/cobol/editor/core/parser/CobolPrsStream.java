// Stand-in for CobolPrsStream of the z/OS COBOL editor parser (no registry serves it): the parse stream of a COBOL source and of the copybooks it copies.
package com.ibm.systemz.cobol.editor.core.parser;

import lpg.runtime.ILexStream;

import com.ibm.systemz.common.editor.parse.SectionedPrsStream;

/**
 * The tokens and adjuncts of a COBOL source. Each COPY statement is an adjunct registered as a section, mapped
 * to its parsed statement; the copybook it names has a stream of its own among the children of this one (its
 * tokens are read into the program's stream, in place of the statement).
 */
public class CobolPrsStream extends SectionedPrsStream<CobolLexerImpl> {
	public CobolPrsStream(ILexStream lexStream) {
		super(lexStream);
		lexStream.setPrsStream(this);
		if (lexStream instanceof CobolLexerLpgLexStream)
			lexer = ((CobolLexerLpgLexStream) lexStream).getLexer();
	}
}
