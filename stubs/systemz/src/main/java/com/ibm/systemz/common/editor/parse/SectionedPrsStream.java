// Stand-in for SectionedPrsStream of the z/OS editors' parse support (no registry serves it): a parse stream with the streams of the members it includes.
package com.ibm.systemz.common.editor.parse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lpg.runtime.ILexStream;
import lpg.runtime.IToken;
import lpg.runtime.PrsStream;

/**
 * A parse stream whose source includes other sources (copybooks, include members): each include statement is
 * an adjunct registered as a section, mapped to its parsed statement, and each included source has a child
 * stream.
 *
 * @param <L> the lexer of the language
 */
public class SectionedPrsStream<L> extends PrsStream {
	/** The lexer that fills this stream, where the language sets it. */
	public L lexer;
	private SectionedPrsStream<L> parent;
	private final List<SectionedPrsStream<L>> children = new ArrayList<SectionedPrsStream<L>>();
	private final Map<IToken, Object> sections = new LinkedHashMap<IToken, Object>();

	public SectionedPrsStream(ILexStream lexStream) {
		super(lexStream);
	}

	public L getLexer() {
		return lexer;
	}

	/** The streams of the sources this one includes, in order. */
	public List<SectionedPrsStream<L>> getChildren() {
		return children;
	}

	/** The stream of the source that includes this one, or null. */
	public SectionedPrsStream<L> getParent() {
		return parent;
	}

	/** Makes parent the stream of the source that includes this one. */
	public void setParent(SectionedPrsStream<L> parent) {
		this.parent = parent;
	}

	/** Adds the stream of an included source. */
	public void addChild(SectionedPrsStream<L> child) {
		child.parent = this;
		children.add(child);
	}

	/** The adjuncts of the include statements of this source, each mapped to the statement. */
	public Map<IToken, Object> getRegisteredSections() {
		return sections;
	}

	/** Maps the adjunct of an include statement to the statement. */
	public void registerSection(IToken adjunct, Object statement) {
		sections.put(adjunct, statement);
	}
}
