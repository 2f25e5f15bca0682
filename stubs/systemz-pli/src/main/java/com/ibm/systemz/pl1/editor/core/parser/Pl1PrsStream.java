// Stand-in for the parse stream of the z/OS PL/I editor parser: the tokens and adjuncts of one source, with the streams of the members it includes.
package com.ibm.systemz.pl1.editor.core.parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lpg.runtime.ILexStream;
import lpg.runtime.IMessageHandler;
import lpg.runtime.IToken;

import com.ibm.systemz.common.editor.parse.AdjunctExt;
import com.ibm.systemz.common.editor.parse.SectionedPrsStream;

/**
 * The tokens of one source in order, its adjuncts (comments, text past the right margin, include directives), and
 * the streams of included members, each placed before the token it was included ahead of.
 */
public class Pl1PrsStream extends SectionedPrsStream<Pl1LexerImpl> {
	private final Map<Integer, List<Pl1PrsStream>> includes = new LinkedHashMap<Integer, List<Pl1PrsStream>>();

	public Pl1PrsStream(ILexStream lexStream) {
		super(lexStream);
		lexStream.setPrsStream(this);
		if (lexStream instanceof Pl1LexerLpgLexStream)
			lexer = ((Pl1LexerLpgLexStream) lexStream).getLexer();
	}

	/** Errors of this source (and of the members it includes) go to the handler. */
	public void setMessageHandler(IMessageHandler handler) {
		super.setMessageHandler(handler);
		getILexStream().setMessageHandler(handler);
	}

	/** Appends an adjunct that stands after the last token so far. */
	@SuppressWarnings("unchecked")
	AdjunctExt adjunct(int startOffset, int endOffset, int kind) {
		AdjunctExt adjunct = new AdjunctExt(this, startOffset, endOffset, kind);
		adjunct.setAdjunctIndex(getAdjuncts().size());
		adjunct.setTokenIndex(getSize() - 1);
		getAdjuncts().add(adjunct);
		return adjunct;
	}

	/** Places the stream of an included member before the next token of this source. */
	void addInclude(Pl1PrsStream child) {
		List<Pl1PrsStream> list = includes.get(getSize());
		if (list == null)
			includes.put(getSize(), list = new ArrayList<Pl1PrsStream>());
		list.add(child);
	}

	/** The tokens the parser reads: this source's tokens with the tokens of each included member (less its end) in its place. */
	List<IToken> getExpandedTokens() {
		List<IToken> result = new ArrayList<IToken>();
		for (int i = 0; i <= getSize(); i++) {
			List<Pl1PrsStream> members = includes.get(i);
			if (members != null)
				for (Pl1PrsStream member : members) {
					List<IToken> memberTokens = member.getExpandedTokens();
					result.addAll(memberTokens.subList(0, memberTokens.size() - 1));
				}
			if (i < getSize())
				result.add(getIToken(i));
		}
		return result;
	}
}
