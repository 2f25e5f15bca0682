// Stand-in for CobolParserImpl of the z/OS COBOL editor parser (no registry serves it): parses the tokens of a COBOL source into the COBOL parse tree.
package com.ibm.systemz.cobol.editor.core.parser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lpg.runtime.IPrsStream;
import lpg.runtime.IToken;
import lpg.runtime.ParseErrorCodes;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader1;

/**
 * The COBOL parser: a recursive-descent reading of the divisions, sections, paragraphs, sentences, data
 * entries and statements of a program. A syntax error is reported to the message handler of the parse stream
 * (with the line of the token where the reading stopped) and ends the parse without a tree.
 */
public class CobolParserImpl implements CobolParser {
	private final CobolLexerImpl lexer;
	private final CobolPrsStream prsStream;
	private final Hashtable<String, Object> options;

	public CobolParserImpl(CobolLexerImpl lexer, Hashtable<String, Object> options) {
		this.lexer = lexer;
		this.prsStream = new CobolPrsStream(lexer.getILexStream());
		this.options = options == null ? new Hashtable<String, Object>() : options;
	}

	public IPrsStream getIPrsStream() {
		return prsStream;
	}

	/** The options given when the parser was made (installCopybookListener, ...). */
	public Hashtable<String, Object> getOptions() {
		return options;
	}

	public Object parser() {
		if (lexer.getErrorCount() > 0)
			return null;
		List<IToken> tokens = new ArrayList<IToken>();
		for (int i = 1; i < prsStream.getSize() - 1; i++)
			tokens.add(prsStream.getIToken(i));
		IToken eof = prsStream.getIToken(prsStream.getSize() - 1);
		try {
			return new CobolSyntax(tokens, eof).compilationUnit();
		} catch (CobolSyntax.SyntaxError e) {
			int index = e.token.getTokenIndex();
			prsStream.reportError(ParseErrorCodes.ERROR_CODE, index, index, new String[] { e.getMessage() });
			return null;
		}
	}

	/**
	 * Resolves procedure names: a name that no paragraph has but a section has names that section.
	 */
	public void resolve(ASTNode root, boolean background) {
		if (root == null)
			return;
		final Set<String> paragraphs = new HashSet<String>();
		final Set<String> sections = new HashSet<String>();
		final List<ProcedureName> names = new ArrayList<ProcedureName>();
		root.accept(new AbstractVisitor() {
			@Override
			public void unimplementedVisitor(String s) {
			}

			@Override
			public boolean visit(Paragraph0 n) {
				paragraphs.add(n.getParagraphName().toString().toUpperCase(Locale.ROOT));
				return true;
			}

			@Override
			public boolean visit(Paragraph1 n) {
				paragraphs.add(n.getParagraphName().toString().toUpperCase(Locale.ROOT));
				return true;
			}

			@Override
			public boolean visit(SectionHeader0 n) {
				sections.add(n.getSectionName().toString().toUpperCase(Locale.ROOT));
				return true;
			}

			@Override
			public boolean visit(SectionHeader1 n) {
				sections.add(n.getSectionName().toString().toUpperCase(Locale.ROOT));
				return true;
			}

			@Override
			public boolean visit(ProcedureName n) {
				names.add(n);
				return true;
			}
		});
		for (ProcedureName name : names) {
			if (name.getParagraphName() == null || name.getInOf() != null)
				continue;
			String text = name.getParagraphName().toString().toUpperCase(Locale.ROOT);
			if (!paragraphs.contains(text) && sections.contains(text))
				name.resolveAsSection();
		}
	}
}
